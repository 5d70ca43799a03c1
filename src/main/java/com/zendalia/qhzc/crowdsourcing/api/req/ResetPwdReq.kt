package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * Both passwords RSA-encrypted; setPwd sends only newPassword.
 */
class ResetPwdReq {
    var oldPassword: String? = null
    var newPassword: String? = null
}
