/*
 * Response wrapper; list is null until set, and each entry holds coordinates as strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 无有效停车点下的工单列表
 */
class NoParkNoWorkOrderListResp {
    var list: List<NoNetPointTaskListBean>? = null

    class NoNetPointTaskListBean {
        var taskNo: String? = null
        var startLongitude: String? = null
        var startLatitude: String? = null
    }
}
