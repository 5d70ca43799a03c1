/*
 * Buys insurance, then takes the task. run shows loading and sends payInsurance through
 * BuyInsureStatusRequest. On RespCode.OK it calls taskTaskReal. Otherwise it posts a two-button
 * hint dialog with the server message, where retry repeats the whole flow.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

internal class BuyInsureAndTakeTaskBody(
    val viewModel: TaskViewModel
) {
    suspend fun run() {
        viewModel.isShowLoading().postValue(LoadingDialogBean(true))
        val resp: InMessage<*> = viewModel.appPostNetReqeust(BuyInsureStatusRequest(this)::invoke)
        if (resp.responseCode == RespCode.OK) {
            viewModel.taskTaskReal()
        } else {
            viewModel.appHintMessageBean.postValue(
                AppHintMessageBean(
                    "${resp.responseMsg}",
                    showType = 2,
                    btnTxt = "重试",
                    dialogCallBack = BuyInsureRetryAction(this),
                    btnTxt2 = "取消",
                    dialogCallBack2 = BuyInsureCancelAction
                )
            )
        }
        // Loading is hidden on both paths: after taskTaskReal is called or after the dialog is
        // posted.
        viewModel.isShowLoading().postValue(LoadingDialogBean(false))
    }
}
