/*
 * Request with one field whose key is spelled cityid, not cityId; default empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 获取三方签署地址 QueryCsStaffNetSignURLReq
 */
class QueryCsStaffNetSignURLReq {
    var cityid: String = ""
}
