/*
 * Supplies the staff deposit request that AccountViewModelQueryStaffDeposit sends through
 * appPostNetReqeust, calling moneyApi.queryStaffDeposit.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import retrofit2.Response

/**
 * 查询员工押金
 */
internal class AccountViewModelQueryStaffDepositResp(private val viewModel: AccountViewModel) :
    suspend () -> Response<InMessage<QueryStaffDepositResp>> {
    override suspend fun invoke(): Response<InMessage<QueryStaffDepositResp>> {
        // The OutMessage is built with no payload, so the query sends no fields of its own.
        var inMessage: OutMessage<QueryWorkCapitalListReq> = OutMessage()
        return viewModel.accountRepository.moneyApi.queryStaffDeposit(inMessage)
    }
}
