/*
 * Paging request fields kept as strings; pageSize defaults to "10" and pageNo to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class InviteRecodeInfoReq {
    var pageNo: String = ""
    var pageSize: String = "10"
}
