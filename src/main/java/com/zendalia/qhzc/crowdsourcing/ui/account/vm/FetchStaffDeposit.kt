/*
 * Suspending AccountViewModel call that queries the staff deposit via moneyApi.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq

suspend fun AccountViewModel.fetchStaffDeposit() = appPostNetReqeust {
        // Unlike the sibling calls, OutMessage is given QueryWorkCapitalListReq explicitly.
        accountRepository.moneyApi.queryStaffDeposit(OutMessage<QueryWorkCapitalListReq>())
}
