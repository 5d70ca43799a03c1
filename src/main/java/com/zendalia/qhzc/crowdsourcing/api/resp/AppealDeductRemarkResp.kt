/*
 * Response that holds a single deduction id, empty until assigned.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class AppealDeductRemarkResp {
    var deductId: String = ""
}
