package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.PayOrderQueryReq

/**
 * 查询支付订单状态
 */
internal class AccountViewModelQueryPayResultResp(private val viewModel: AccountViewModel) :
    suspend () -> Any {
    override suspend fun invoke(): Any {
        val reqData = PayOrderQueryReq()
        // The `!!` throws unless a deposit payment response with an order number is already
        // posted.
        reqData.payOrderNo = viewModel.payStaffDepositRespMut.value?.payOrderNo!!
        var inMessage: OutMessage<PayOrderQueryReq> = OutMessage(reqData)
        return viewModel.accountRepository.getMoneyApi().payOrderQuery(inMessage)
    }
}
