/*
 * Holds a deposit payment order number and its credential.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class PayStaffDepositResp {

    var payOrderNo: String = ""
    /**
     * Starts as an empty CredentialBean, so it is never null.
     */
    var credential: CredentialBean = CredentialBean()

    class CredentialBean {
        var appid: String = ""
        var partnerid: String = ""
        var payBody: String = ""
    }
}
