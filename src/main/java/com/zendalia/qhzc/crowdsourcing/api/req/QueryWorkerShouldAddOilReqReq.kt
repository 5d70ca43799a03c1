/*
 * Pairs a nullable work order number with a nullable tank capacity.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class QueryWorkerShouldAddOilReqReq {
    /**
     * 工单号
     */
    var workOrderNo: String? = null

    /**
     * 油箱容量
     */
    var tankCapacity: String? = null
}
