/*
 * Holds a staff member's account number and available balance as strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStaffBalanceResp {
    var custNo: String = ""//员工ID
    var accountNo: String = ""//账户号
    var availableBalance: String = ""//可用余额
}
