/*
 * Sends a car-control command, then polls for its result up to ten times, two seconds apart, and
 * posts one ControllerResult to controllerResultMut. When showLoding is true, the loading dialog
 * is shown before the command and hidden after every outcome.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.bluetooth.BluetoothPresenter.ControllerResult
import kotlinx.coroutines.delay

internal suspend fun BluetoothPresenter.controllerCarCoroutine(showLoding: Boolean, commd: String, numberPlate: String, workerType: String) {
    if (showLoding) LoadingDialogBean(true).let { baseModel.isShowLoading.postValue(it) }
    // 接蓝牙控车的任务
    val responseMessage = baseModel.appPostNetReqeust {
        controllerCarTaskReps(commd, numberPlate, workerType)
    }
    // A rejected command posts the server message and skips polling.
    if (responseMessage.responseCode != RespCode.OK) {
        controllerResultMut.postValue(ControllerResult(false, "${responseMessage.responseMsg}"))
    } else {
        //最大查询 N次
        run {
            // In the worst case this is ten waits of 2000 ms, about 20 seconds, before the timeout
            // result is posted.
            for (i in 1..10) {
                //延时两秒,给N秒的查询结果操作
                delay(2000)
                // 接蓝牙查询接口
                val queryCarControllResultResp = queryCarControllResult(responseMessage, numberPlate)
                //查询接口请求失败
                if (queryCarControllResultResp.responseCode != RespCode.OK) {
                    controllerResultMut.postValue(ControllerResult(false, "查询操作结果失败!" + queryCarControllResultResp.responseMsg))
                    // return@run leaves the whole run block, so the timeout post below is skipped
                    // while the dialog is still hidden afterwards.
                    return@run
                }

                // 查询成功
                if (queryCarControllResultResp.model?.isSuccess!!) {
                    controllerResultMut.postValue(ControllerResult(true))
                    return@run
                } else if (!queryCarControllResultResp.model?.isNeedPoll!!) {
                    // 不用继续查询的失败
                    controllerResultMut.postValue(ControllerResult(false, "查询操作结果失败!请手动检查车辆状态!"))
                    return@run
                }
            }
            // 超时未返回明确结果
            controllerResultMut.postValue(ControllerResult(false, "查询操作结果超时!请手动检查车辆状态!"))
        }
    }
    if (showLoding) LoadingDialogBean(false).let { baseModel.isShowLoading.postValue(it) }
}
