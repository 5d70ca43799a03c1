/*
 * Checks with the server whether the given park number is a placed parking space. It sends the
 * number with the current task's type and plate number to validIsExistParkSpace.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ValidIsExistParkSpaceReq

/**
 * 校验指定位置与是否投放停车位
 */
internal class CheckParkSpaceBody(private val body: FinishTaskBody, private val parkNo: String) {

    /**
     * Returns the validIsExistParkSpace response as appPostNetReqeust gives it.
     */
    suspend fun run() =
        body.viewModel.appPostNetReqeust {
            // type and carPlateNo are null when taskDetailsMut holds no task detail yet.
            val requestEntity = ValidIsExistParkSpaceReq(
                parkNo = parkNo,
                type = body.viewModel.taskDetailsMut.value?.type,
                carPlateNo = body.viewModel.taskDetailsMut.value?.carPlateNo

            )
            val outMessage = OutMessage(requestEntity)
            body.viewModel.mainRepository.mainApi.validIsExistParkSpace(outMessage)
        }

}
