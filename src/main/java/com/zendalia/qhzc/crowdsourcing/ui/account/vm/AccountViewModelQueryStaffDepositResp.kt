package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq

/**
 * 查询员工押金
 */
internal class AccountViewModelQueryStaffDepositResp(private val viewModel: AccountViewModel) :
    suspend () -> Any {
    override suspend fun invoke(): Any {
        // The request carries no fields, as the query takes no parameters from the view model.
        var inMessage: OutMessage<QueryWorkCapitalListReq> = OutMessage()
        return viewModel.accountRepository.getMoneyApi().queryStaffDeposit(inMessage)
    }
}
