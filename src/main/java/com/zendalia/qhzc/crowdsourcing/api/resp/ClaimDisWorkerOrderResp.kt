/*
 * Holds the work order number returned when an order claim succeeds; it is empty by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class ClaimDisWorkerOrderResp {

    /**
     * 抢单成功的订单id
     */
    var workOrderNo: String = ""
}
