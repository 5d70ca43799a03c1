/*
 * Wraps a single city id string that defaults to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class QueryProtocolCfgReq(
        // 城市id
        var cityId: String = ""
)
