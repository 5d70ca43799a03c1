/*
 * Requests the Alipay payment parameters for the deposit. It shows the loading dialog and sends a
 * deposit payment request with fixed channel and business type codes and the amount from
 * BuildConfig.EARNEST_MONEY. It then posts either the typed response or the server's message as a
 * hint, and hides the dialog.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.BuildConfig
import com.zendalia.qhzc.crowdsourcing.api.req.PayStaffDepositReq
import com.zendalia.qhzc.crowdsourcing.api.resp.PayStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

//获取保证金支付相关参数
class QueryAlipayParam(private val viewModel: AccountViewModel) {

    suspend operator fun invoke() {
        viewModel.isShowLoading.postValue(LoadingDialogBean(true))
        // The block's result is cast to InMessage so its response code and model can be read
        // below.
        val inMessage = viewModel.appPostNetReqeust {
            val payStaffDepositReq = PayStaffDepositReq()
            payStaffDepositReq.channelCode = "1002"//入账渠道 1002：支付宝
            payStaffDepositReq.businessType = "02"//业务类型 02：保证金缴纳
            payStaffDepositReq.totalAmount = "${BuildConfig.EARNEST_MONEY}"//金额
            viewModel.accountRepository.moneyApi.payStaffDeposit(OutMessage(payStaffDepositReq))
        } as InMessage

        if (inMessage.responseCode == RespCode.OK) {
            viewModel.payStaffDepositRespMut.postValue(inMessage.model as PayStaffDepositResp)
        } else {
            viewModel.appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
        }
        // This runs after either branch, so the dialog closes whether the reply was OK or an
        // error.
        viewModel.isShowLoading.postValue(LoadingDialogBean(false))
    }

}
