/*
 * Carries the phone number and OTP type for an SMS code request. Both are nullable and start null.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class SendSmsOtpReq {
    var otpType: String? = null
    var phone: String? = null
}
