/*
 * Carries one dictionary id string that defaults to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class QuerySysParamReq {
    /**
     * 字典ID
     */
    var dictId: String = ""
}
