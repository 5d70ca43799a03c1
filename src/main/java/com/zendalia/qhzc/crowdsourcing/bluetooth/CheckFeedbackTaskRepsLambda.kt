/*
 * Builds a CarControlFeedbackReq from the plate and schedule numbers, wraps it in OutMessage and
 * sends it to checkValidFeedbackNeed.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CarControlFeedbackReq

internal suspend fun BluetoothPresenter.checkFeedbackTaskReps(carPlateNo: String, schduleWorkNo: String) =
    bluetoothRepository.bluetoothApi.checkValidFeedbackNeed(OutMessage(CarControlFeedbackReq().apply {
        this.carPlateNo = carPlateNo
        this.schduleWorkNo = schduleWorkNo
    }))
