/*
 * Uploads car status or location data read over Bluetooth through the Bluetooth API, picking the
 * request by the type code. Each branch posts through baseModel.appPostNetReqeust. On an OK
 * response it deletes the pending entries kept in KvpRoomHelper under the plate number plus a key
 * suffix. Otherwise it stores the command and timestamp so they can be sent later.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarLocationByNewBluetoothReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarStatusByBluetoothReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarStatusByNewBluetoothReq

// Reports the Bluetooth data; on success the locally kept entries are removed, otherwise they are stored with the work order number
suspend fun BluetoothPresenter.reportCarStatusCoroutine(type: Int, commond: String?, timeStamp: String?, carPlateNo: String){
    // The three type checks are separate ifs, so a type that matches none of them sends nothing
    // and touches no stored entry.
    if (BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO_NEW== type){
        val inMessage = baseModel.appPostNetReqeust {
            val req=UpdateCarStatusByNewBluetoothReq().apply{
                this@apply.commond=commond
                this@apply.gpsTime=timeStamp
                this@apply.numberPlate=carPlateNo
            }
            bluetoothRepository.bluetoothApi.updateCarStatusByNewBluetooth(OutMessage(req))
        }

        // The cast throws if the call result is not an InMessage.
        if ((inMessage as InMessage<*>).responseCode== RespCode.OK){
            KvpRoomHelper.deleteString(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_COMMOND)
            KvpRoomHelper.deleteString(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_TIME_COMMOND)
        }else{
            // The stored value joins the command and work order with "----". For plate A1, command
            // abc and order W9, the key is A1NEW_BOOLUTH_COMMOND and the value is abc----W9. A
            // null command or missing task detail is written as null.
            KvpRoomHelper.put(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_COMMOND,commond+"----"+taskDetailBeanResp?.workerOrderNo)
            KvpRoomHelper.put(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_TIME_COMMOND,timeStamp+"----"+taskDetailBeanResp?.workerOrderNo)
        }
    }
    if (BluetoothPresenter.BluetoothType.UPLPAD_CAR_GPS_NEW== type){
        val inMessage = baseModel.appPostNetReqeust {
            val req=UpdateCarLocationByNewBluetoothReq().apply{
                this@apply.commond=commond
                this@apply.gpsTime=timeStamp
                this@apply.numberPlate=carPlateNo
            }
            bluetoothRepository.bluetoothApi.updateCarLocationByNewBluetooth(OutMessage(req))
        }
        if ((inMessage as InMessage<*>).responseCode== RespCode.OK){
            KvpRoomHelper.deleteString(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_COMMOND)
            KvpRoomHelper.deleteString(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_TIME_COMMOND)
        }else{
            KvpRoomHelper.put(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_COMMOND,commond + "----"+taskDetailBeanResp?.workerOrderNo)
            KvpRoomHelper.put(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_TIME_COMMOND,timeStamp+"----"+taskDetailBeanResp?.workerOrderNo)
        }

    }
    // The older status upload sends no timestamp and keys its stored command by the bare plate
    // number, with no suffix.
    if (BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO== type){
        val inMessage = baseModel.appPostNetReqeust {
            val req=UpdateCarStatusByBluetoothReq().apply{
                this@apply.commond=commond
                this@apply.numberPlate=carPlateNo
            }
            bluetoothRepository.bluetoothApi.updateCarStatusByBluetooth(OutMessage(req))
        }
        if ((inMessage as InMessage<*>).responseCode== RespCode.OK){
            KvpRoomHelper.deleteString(carPlateNo)
            KvpRoomHelper.deleteString(carPlateNo)
        }else{
            // Only the command is kept on failure, and any earlier value under the plate key is
            // overwritten.
            KvpRoomHelper.put(carPlateNo,commond + "----"+taskDetailBeanResp?.workerOrderNo)
        }

    }
}
