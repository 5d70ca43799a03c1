/*
 * Builds the control request from the command, plate and worker type, adds the current user's
 * staff number and the task detail's order number (null when their holders are null), then posts
 * it to carControlByWor.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CarControlByWorReq

// 蓝牙控车任务接口
internal suspend fun BluetoothPresenter.controllerCarTaskReps(commd: String, numberPlate: String, workerType: String) =
    bluetoothRepository.bluetoothApi.carControlByWor(OutMessage(CarControlByWorReq().apply {
        commandId = commd
        memberNo = user?.staffNo
        this.numberPlate = numberPlate
        this.workerType = workerType
        orderNo = taskDetailBeanResp?.workerOrderNo
    }))
