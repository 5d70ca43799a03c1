package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * Hidden unless showStatus is exactly "1"; the empty default hides it.
 */
class QueryIntelligenceCityResp {
    /**
     * 1 展示智能通行
     * 其他 不展示智能通行
     */
    var showStatus: String = ""

    /**
     * 是否展示智能通行
     * @return Boolean
     */
    val isShow: Boolean
        get() = "1" == showStatus
}
