/*
 * Asks the server whether the current work order already has a fueling record: run builds the
 * request from the order number in taskDetailsMut, wraps it in an OutMessage and sends it through
 * appPostNetReqeust.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkerHasOilRecordReq

/**
 * 查询该工单是否有加油记录
 */
internal class AddOliRecordBody(private val body: FinishTaskBody) {
    suspend fun run() =
            body.viewModel.appPostNetReqeust {
                val noRechargeReasonReq = QueryWorkerHasOilRecordReq(workerOrderNo = "${body.viewModel.taskDetailsMut.value?.workerOrderNo}")
                val outMessage = OutMessage(noRechargeReasonReq)
                body.viewModel.mainRepository.mainApi.queryWorkerHasOilRecord(outMessage)
            }
}
