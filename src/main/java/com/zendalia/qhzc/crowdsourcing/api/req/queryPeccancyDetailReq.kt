/*
 * Holds one violation number, empty by default, for a detail query.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class queryPeccancyDetailReq {
    /**
     * 违章编号
     */
    var illeagalNo: String = ""
}
