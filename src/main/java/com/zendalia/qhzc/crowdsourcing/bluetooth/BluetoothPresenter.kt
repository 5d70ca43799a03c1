/*
 * Bridges a view model to car-control and Bluetooth-report calls: each public launcher starts a
 * coroutine in the view model's viewModelScope, so that work is cancelled when the view model is
 * cleared. Three MutableLiveData fields are exposed for observers of Bluetooth info, control
 * results and feedback. The staff login record is read once from the key-value Room store when the
 * presenter is built and is sent as the user id in command-result queries.
 * checkIsNeedUploadLocalBoolthData replays Bluetooth data saved locally per plate through
 * reportCarStatus when it belongs to the current work order, and deletes it otherwise.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCommandResultReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CarControlByWorResp
import com.zendalia.qhzc.crowdsourcing.api.resp.CarControlFeedbackResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetBlueToothInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCommandResultResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import kotlinx.coroutines.launch

/**
 * 车辆控制相关
 */
class BluetoothPresenter(var baseModel: AppBaseViewModel) {
    var getBlueToothInfoRespMut = MutableLiveData<GetBlueToothInfoResp>()
    /**
     * Carries a ControllerResult, a success flag plus an optional reason.
     */
    var controllerResultMut = MutableLiveData<ControllerResult>()
    var getFeedbackRespMut = MutableLiveData<CarControlFeedbackResp>()

    /**
     * 蓝牙数据上报类型
     */
    interface BluetoothType {
        // These values are passed as the type argument of reportCarStatus: 3 for legacy business
        // status, 0 for new business status and 1 for GPS data.
        companion object {
            /**
             * 车机素质 蓝牙上报 新版
             */
            val UPLPAD_CAR_INFO_NEW = 0
            /**
             * 车机gps 蓝牙上报 新版
             */
            val UPLPAD_CAR_GPS_NEW = 1
            /**
             * 车机素质 蓝牙上报 旧版
             */
            val UPLPAD_CAR_INFO = 3
        }
    }

    /**
     * Supplies the bluetoothApi used by queryCarControllResult.
     */
    internal val bluetoothRepository = BluetoothRepository()
    internal var taskDetailBeanResp: TaskDetailBeanResp? = null

    /**
     * Evaluated once at construction, then never re-read. The JSON under "USER_OBJ" is parsed into
     * StaffAppLoginResp. A missing row, an empty string, malformed JSON or any other exception all
     * leave user null, and queryCarControllResult then sends a null userId.
     */
    internal val user = try {
        KvpRoomHelper.roomDao.get("USER_OBJ")?.objJsonStrValue?.run {
            if (isNotEmpty()) {
                try {
                    JsonUtil.gson.fromJson(this, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException){
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }

    fun setTaskDetailBeanResp(taskDetailBeanResp: TaskDetailBeanResp) {
        this.taskDetailBeanResp = taskDetailBeanResp
    }


    /**
     * 控制蓝牙
     */
    fun controllerCar(commd: String, numberPlate: String, workerType: String, showLoding: Boolean = false) {
        // Fire-and-forget: the call returns at once and showLoding is only forwarded to the
        // coroutine.
        baseModel.viewModelScope.launch {
            controllerCarCoroutine(showLoding, commd, numberPlate, workerType)
        }
    }

    /**
     * 核对反馈
     */
    fun checkFeedback(carPlateNo: String, schduleWorkNo: String) {
        baseModel.viewModelScope.launch {
            checkFeedbackCoroutine(carPlateNo, schduleWorkNo)
        }
    }

    /**
     * 查询控制结果
     */
    internal suspend fun queryCarControllResult(taskReps: InMessage<CarControlByWorResp>, numberPlate: String): InMessage<QueryCommandResultResp> = baseModel.appPostNetReqeust {
        // Copies commandId and sn from the control response's model, so the query names the
        // command that response created; a null model leaves both null.
        val req = QueryCommandResultReq().apply {
            commandId = taskReps.model?.commandId
            userId = user?.staffNo
            this.numberPlate = numberPlate
            sn = taskReps.model?.sn
        }
        // The request is wrapped in OutMessage and posted through appPostNetReqeust, whose
        // InMessage becomes this suspend function's result.
        bluetoothRepository.bluetoothApi.queryCommandResult(OutMessage(req))
    }

    /**
     * 上报车辆状态（业务状态蓝牙数据上报）
     */
    fun reportCarStatus(type: Int,
                        carPlateNo: String,
                        commond: String,
                        timeStamp:String = ""
    ) {
        baseModel.viewModelScope.launch {
            // The coroutine takes commond and timeStamp before carPlateNo, which differs from this
            // method's parameter order.
            reportCarStatusCoroutine(
                type,
                commond,
                timeStamp,
                carPlateNo
            )
        }
    }


    /**
     * 检测本地保存的是否需要上传
     * 本地数据格式：指令----工单号
     */
    fun checkIsNeedUploadLocalBoolthData(workerOrderNo:String,carPlateNo:String){
        // This outer try swallows every exception, so the method never throws. A failure in one
        // block also skips the blocks after it.
        try {
            //业务状态
            val localBoolthData = try {
                val bean = KvpRoomHelper.roomDao.get(carPlateNo)
                // A missing row or empty value becomes "", and a database exception also yields ""
                // through the catch.
                if (bean?.stringValue.isNullOrEmpty()) "" else bean?.stringValue as String
            }catch (e : Exception){
                ""
            }
            if (!TextUtils.isEmpty(localBoolthData)){
                // Entries have the form command----workOrderNo. For example, "AB12----WO9" splits
                // into ["AB12","WO9"]; with workerOrderNo "WO9", "AB12" is reported as type 3 with
                // an empty timestamp, otherwise the entry is deleted. A value without the
                // separator has no index 1, so it throws and the outer catch ends the whole check.
                val localDataString = localBoolthData.split("----".toRegex())
                localDataString.dropLastWhile { it.isEmpty() }.toTypedArray().let {
                    if (workerOrderNo == it[1]){
                        // A matching entry is reported but is not deleted by this method.
                        reportCarStatus(
                            BluetoothType.UPLPAD_CAR_INFO, carPlateNo,
                            localBoolthData.split("----".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                            "")
                    }else{
                        KvpRoomHelper.deleteString(carPlateNo)
                    }
                }
            }else{
                // An empty slot is also deleted, clearing any blank row stored under the plate.
                KvpRoomHelper.deleteString(carPlateNo)
            }
            //新版业务状态
            val NEW_BOOLUTH_COMMOND = try {
                // The new-format command and its timestamp are stored under the plate plus suffix
                // keys. Both keys are cleared together, which keeps them paired.
                val bean = KvpRoomHelper.roomDao.get(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_COMMOND)
                if (bean?.stringValue.isNullOrEmpty()) "" else bean?.stringValue as String
            }catch (e : Exception){
                ""
            }
            val NEW_BOOLUTH_TIME_COMMOND = try {
                val bean = KvpRoomHelper.roomDao.get(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_TIME_COMMOND)
                if (bean?.stringValue.isNullOrEmpty()) "" else bean?.stringValue as String
            }catch (e : Exception){
                ""
            }

            if (!TextUtils.isEmpty(NEW_BOOLUTH_COMMOND)){
                val localDataString = NEW_BOOLUTH_COMMOND.split("----".toRegex())
                localDataString.dropLastWhile { it.isEmpty() }.toTypedArray().let {
                    if (workerOrderNo == it[1]){
                        // Only the first "----" segment of the stored time entry is sent. If the
                        // time entry is empty, the split leaves an empty array, indexing [0]
                        // throws, and the outer catch drops this report along with the GPS step.
                        reportCarStatus(
                            BluetoothType.UPLPAD_CAR_INFO_NEW, carPlateNo,
                            NEW_BOOLUTH_COMMOND.split("----".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                            NEW_BOOLUTH_TIME_COMMOND.split("----".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                    }else{
                        KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_COMMOND)
                        KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_TIME_COMMOND)
                    }
                }
            }else{
                KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_COMMOND)
                KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.NEW_BOOLUTH_TIME_COMMOND)
            }
            //gps数据
            val GPS_COMMOND = try {
                // GPS data follows the same read, match and delete pattern, reporting as type 1.
                val bean = KvpRoomHelper.roomDao.get(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_COMMOND)
                if (bean?.stringValue.isNullOrEmpty()) "" else bean?.stringValue as String
            }catch (e : Exception){
                ""
            }
            val GPS_TIME_COMMOND = try {
                val bean = KvpRoomHelper.roomDao.get(carPlateNo + LOCAL_BOOLUTH_COMMOND_KEY.GPS_TIME_COMMOND)
                if (bean?.stringValue.isNullOrEmpty()) "" else bean?.stringValue as String
            }catch (e : Exception){
                ""
            }

            if (!TextUtils.isEmpty(GPS_COMMOND)){
                val localDataString = GPS_COMMOND.split("----".toRegex())
                localDataString.dropLastWhile { it.isEmpty() }.toTypedArray().let {
                    if (workerOrderNo == it[1]){
                        reportCarStatus(
                            BluetoothType.UPLPAD_CAR_GPS_NEW, carPlateNo,
                            GPS_COMMOND.split("----".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                            GPS_TIME_COMMOND.split("----".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                    }else{
                        KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.GPS_COMMOND)
                        KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.GPS_TIME_COMMOND)
                    }
                }
            }else{
                KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.GPS_COMMOND)
                KvpRoomHelper.deleteString(carPlateNo+LOCAL_BOOLUTH_COMMOND_KEY.GPS_TIME_COMMOND)
            }
        }catch (e:Exception){

        }
    }

    /**
     * 获取车机蓝牙信息
     */
    fun getBluetoothInfo(carPlate: String, workerOrderNo: String) {
        // Delegates to getBluetoothInfoCoroutine and, like the other launchers, returns before the
        // request completes.
        baseModel.viewModelScope.launch {
            getBluetoothInfoCoroutine(carPlate, workerOrderNo)
        }
    }

    /**
     * isControllerOk holds the outcome; why defaults to "" when no reason is given.
     */
    class ControllerResult(var isControllerOk: Boolean, var why: String = "")

}
