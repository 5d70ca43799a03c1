package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 违章分页查询
 */
class QueryPeccancyListReq {
    /** 显示数量 */
    var pageSize: String = ""
    /** 首页 */
    var startIndex: String = ""
}
