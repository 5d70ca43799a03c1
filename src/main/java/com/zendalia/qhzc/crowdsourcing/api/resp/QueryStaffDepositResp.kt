/*
 * Holds a staff member's deposit account number and deposit balance as strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStaffDepositResp {
    var custNo: String = ""//用户编号
    var accountNo: String = ""//押金账户编号
    var depositBalance: String = ""//押金余额（保证金金额）
}
