/*
 * Holds a required work bill number that has no default value.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class QueryWorkBillDetailReq(
    /**
     *工单号
     */
    var serialNo: String
)
