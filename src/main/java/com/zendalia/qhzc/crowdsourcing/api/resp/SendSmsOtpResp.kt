/*
 * Holds one nullable string, the last four digits of a mobile number.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class SendSmsOtpResp {
     var last4MobileNo: String? = null
}
