/*
 * Body for payOrderQuery; payOrderNo is an inferred String, empty by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class PayOrderQueryReq {
    var payOrderNo = ""
}
