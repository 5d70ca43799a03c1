/*
 * Pairs a login number with an SMS check code. Both are nullable.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class ValidateSmsOtpReq {
    var checkCode: String? = null
    var loginNo: String? = null
}
