package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 智能巡检城市运维统计
 */
class QueryIntelligenceCityReq {
    /**
     * 城市id 作为区分城市的唯一标识
     */
    var adcode: String = ""
}
