/*
 * Request body for the current position, with coordinates defaulting to empty strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 智能调度：按当前位置生成调度工单
 */
class CreateDispatcherTaskReq {
    var latitude: String = ""
    var longitude: String = ""
    /**
     * 当前位置的城市编码
     */
    var adcode: String? = null
}
