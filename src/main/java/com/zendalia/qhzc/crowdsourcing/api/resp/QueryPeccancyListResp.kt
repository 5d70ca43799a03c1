/*
 * Holds a list of violation entries alongside integer count and total fields.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryPeccancyListResp(
        val count: Int,
        val list: List<QueryPeccancyListBean>,
        val total: Int
)
