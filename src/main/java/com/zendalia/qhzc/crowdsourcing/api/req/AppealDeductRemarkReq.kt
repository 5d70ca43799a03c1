/*
 * Data class pairing an appeal remark with the deductId it concerns.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class AppealDeductRemarkReq(
    var appealRemark: String = "",
    var deductId: String = ""
)
