/*
 * Suspending AccountViewModel call that queries the staff balance via moneyApi.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

suspend fun AccountViewModel.fetchStaffBalance() = appPostNetReqeust {
        accountRepository.moneyApi.queryStaffBalance(OutMessage())
}
