/*
 * Holds a staff member's credited balance and not-yet-credited amount as strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStaffIncomeResp {
    var custNo: String = ""//员工ID
    var accountAmount: String = ""//账户余额（已归集收益）
    var noAccountAmount: String = ""//未到账余额
}
