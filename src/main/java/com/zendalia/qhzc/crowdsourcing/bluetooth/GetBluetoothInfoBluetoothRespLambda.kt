/*
 * Wraps the plate and work order number, either possibly null, in a GetBlueToothInfoReq inside
 * OutMessage and calls getBlueToothInfo.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.GetBlueToothInfoReq

internal suspend fun BluetoothPresenter.getBluetoothResp(carPlate: String?, workerOrderNo: String?) =
    bluetoothRepository.bluetoothApi.getBlueToothInfo(OutMessage(GetBlueToothInfoReq().apply {
        this.carPlateNo = carPlate;
        this.workerOrderNo = workerOrderNo
    }))
