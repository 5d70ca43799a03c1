/*
 * Suspending AccountViewModel call that queries the staff income via moneyApi.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

suspend fun AccountViewModel.fetchStaffIncome() = appPostNetReqeust {
        accountRepository.moneyApi.queryStaffIncome(OutMessage())
}
