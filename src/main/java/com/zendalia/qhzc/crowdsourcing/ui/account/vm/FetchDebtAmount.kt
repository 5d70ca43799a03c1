/*
 * Suspending AccountViewModel call that queries the debt amount via moneyApi.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

suspend fun AccountViewModel.fetchDebtAmount() = appPostNetReqeust {
        accountRepository.moneyApi.queryDebtAmount(OutMessage())
}
