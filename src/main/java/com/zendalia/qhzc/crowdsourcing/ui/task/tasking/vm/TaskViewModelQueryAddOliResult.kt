/*
 * Asks the server whether the worker has an oil record for the current order and publishes the
 * answer as a boolean in isAddOliRecord. A loading dialog is shown before the request and hidden
 * after it. Every failure or empty result is published as false.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkerHasOilRecordReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkerHasOilRecordResp

class TaskViewModelQueryAddOliResult(private val viewModel: TaskViewModel) {

    suspend fun run() {
        viewModel.isShowLoading().postValue(LoadingDialogBean(true))
        val resp = viewModel.appPostNetReqeust {

            val req = QueryWorkerHasOilRecordReq(
                "${viewModel.taskDetailsMut.value?.workerOrderNo}"
            )
            viewModel.mainRepository.mainApi.queryWorkerHasOilRecord(OutMessage(req))
        } as InMessage<*>

        if (resp.responseCode == RespCode.OK) {
            if (resp.model != null) {
                var bean = (resp.model as QueryWorkerHasOilRecordResp)
                // Both a null and an empty oil record list count as no record.
                if (bean?.oilRecord.isNullOrEmpty()) {
                    viewModel.isAddOliRecord.postValue(false)
                } else {
                    viewModel.isAddOliRecord.postValue(true)
                }
            } else {
                viewModel.isAddOliRecord.postValue(false)
            }

        } else {
            // This uses setValue, which LiveData allows only on the main thread, while the other
            // branches use postValue.
            viewModel.isAddOliRecord.value = false
        }
        viewModel.isShowLoading().postValue(LoadingDialogBean(false))

    }

}
