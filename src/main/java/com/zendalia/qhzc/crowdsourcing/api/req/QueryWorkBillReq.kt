/*
 * Page fields and a transaction category, all strings that default to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class QueryWorkBillReq {
    /*
    页码
     */
    var pageNo = ""
    var pageSize = ""
/*
交易类型
 */
    var transCategory = ""
}
