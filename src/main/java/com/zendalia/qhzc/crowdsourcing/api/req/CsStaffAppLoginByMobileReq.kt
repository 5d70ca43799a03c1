package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * SMS-code login: the code typed, the phone it was sent to, the push device id.
 */
class CsStaffAppLoginByMobileReq {
    var code: String? = null
    var phone: String? = null
    var umengDeviceId: String? = null
}
