/*
 * Holds a queried payment order as strings, plus two status checks.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class PayOrderQueryResp {

    var custNo: String = ""
    var orderAmount: String = ""
    var orderStatus: String = ""
    var outTradeNo: String = ""
    var payOrderNo: String = ""
    var payTime: String = ""


    /**
     * Exact string comparison, so an empty orderStatus matches neither check.
     */
    fun isPayFial(): Boolean {
        return "03".equals(orderStatus)
    }

    fun isPaying(): Boolean {
        return "01".equals(orderStatus)
    }

}
