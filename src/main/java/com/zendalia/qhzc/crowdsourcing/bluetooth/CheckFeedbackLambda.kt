/*
 * Runs the feedback check through baseModel.appPostNetReqeust and publishes the returned model to
 * getFeedbackRespMut.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.http.RespCode

/** 检查是否有平台故障反馈单 */
internal suspend fun BluetoothPresenter.checkFeedbackCoroutine(carPlateNo: String, schduleWorkNo: String) {
    val responseMessage = baseModel.appPostNetReqeust {
        checkFeedbackTaskReps(carPlateNo,schduleWorkNo)
    }
    // Failed responses post nothing, so observers keep their last value.
    if(responseMessage.responseCode == RespCode.OK) {
        (getFeedbackRespMut as MutableLiveData<Any?>).postValue(responseMessage.model)
    }
}
