package com.zendalia.qhzc.crowdsourcing.api.resp

/***
 * 工单项
 */
data class WorkOrder(
    /**
     * 工单名称
     */
    var orderName: String,
    /**
     * 工单编号
     */
    var workOrderNo: String,
    /**
     * 工单金额，单位元
     */
    var orderAmount: String,
)
