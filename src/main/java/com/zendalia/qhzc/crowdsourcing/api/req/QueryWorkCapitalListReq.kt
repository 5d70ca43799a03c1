/*
 * Nullable page fields plus a page type code and a transaction-time filter.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class QueryWorkCapitalListReq {
    var pageNo: String? = null
    var pageSize: String? = null
    /** 1:全部，2:收入，3:支出 */
    var pageType: String? = null

    /** 交易时间 */
    var transTime: String? = null
}
