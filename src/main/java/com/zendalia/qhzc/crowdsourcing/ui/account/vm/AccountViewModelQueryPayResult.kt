/*
 * Polls the payment order status up to ten times, two seconds apart, behind a loading indicator,
 * and reports the outcome through the view model's LiveData. Each try sends the request from
 * AccountViewModelQueryPayResultResp through appPostNetReqeust. A failed payment or a non-OK
 * response posts a hint and stops, a finished payment sets isPayOkMut, and a payment still in
 * progress waits for the next try.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.PayOrderQueryResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import kotlinx.coroutines.delay

/**
 * 查询支付结果
 */
internal class AccountViewModelQueryPayResult(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        var isPaySucc = false

        viewModel.isShowLoading().postValue(LoadingDialogBean(true))
        var i = 1
        val maxNumber = 10
        do {
            // The delay comes before each query, so the first check happens two seconds after
            // start and ten tries spend twenty seconds waiting.
            delay(2000)
            val objMessage = viewModel.appPostNetReqeust(AccountViewModelQueryPayResultResp(viewModel)) as InMessage<Any>

            if (objMessage.responseCode == RespCode.OK) {
                val payOrderQueryResp = objMessage.model!! as PayOrderQueryResp
                if (payOrderQueryResp.isPayFial()) {
                    viewModel.appHintMessageBean.postValue(AppHintMessageBean("支付失败！"))
                    break
                }

                // Any status that is neither failed nor still paying counts as success.
                if (!payOrderQueryResp.isPaying()) {
                    isPaySucc = true
                    viewModel.isPayOkMut.postValue(true)
                    break
                }
            } else {
                viewModel.appHintMessageBean.postValue(AppHintMessageBean(objMessage.responseMsg))
                break
            }
            // After the tenth still-paying try, i becomes 11, which ends the loop and makes the
            // check below true.
            i++

        } while (i <= maxNumber)
        // Runs only when all tries ran out without a final status; the failure and error
        // breaks have already posted their own hint.
        if (!isPaySucc && i > maxNumber) {
            viewModel.appHintMessageBean.postValue(AppHintMessageBean("支付结果未知！"))
        }
        viewModel.isShowLoading().postValue(LoadingDialogBean(false))
    }
}
