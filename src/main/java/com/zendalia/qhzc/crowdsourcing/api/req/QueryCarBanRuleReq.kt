/*
 * Request with one city id and a mutable list of plate numbers.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 查询车辆禁驶路段请求参数
 */
class QueryCarBanRuleReq {
    var cityId: String = ""//城市id
    var plateNos: MutableList<String> = mutableListOf()
}
