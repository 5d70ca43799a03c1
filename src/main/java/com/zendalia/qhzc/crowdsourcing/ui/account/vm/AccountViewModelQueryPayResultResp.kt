/*
 * Builds the payment order query from the order number held in payStaffDepositRespMut and sends it
 * through moneyApi; AccountViewModelQueryPayResult passes a new instance to appPostNetReqeust on
 * each polling try.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.PayOrderQueryReq
import com.zendalia.qhzc.crowdsourcing.api.resp.PayOrderQueryResp
import retrofit2.Response

/**
 * 查询支付订单状态
 */
internal class AccountViewModelQueryPayResultResp(private val viewModel: AccountViewModel) :
    suspend () -> Response<InMessage<PayOrderQueryResp>> {
    override suspend fun invoke(): Response<InMessage<PayOrderQueryResp>> {
        val reqData = PayOrderQueryReq()
        // Throws if payStaffDepositRespMut has no value or no order number, so polling must start
        // only after the deposit payment response is posted.
        reqData.payOrderNo = viewModel.payStaffDepositRespMut.value?.payOrderNo!!
        var inMessage: OutMessage<PayOrderQueryReq> = OutMessage(reqData)
        return viewModel.accountRepository.moneyApi.payOrderQuery(inMessage)
    }
}
