package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 罚款列表-查询
 */
class QueryDeductRemarkListReq {
    /**
     * 每页显示的记录数
     */
    var recordsPerPage:String=""

    /**
     * 页码
     */
    var pageNo:String=""


}
