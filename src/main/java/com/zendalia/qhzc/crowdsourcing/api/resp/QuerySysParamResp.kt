/*
 * Single-field response; paramValue stays null until set, kept as text.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 参数配置的值
 */
class QuerySysParamResp {
    var paramValue: String? = null
}
