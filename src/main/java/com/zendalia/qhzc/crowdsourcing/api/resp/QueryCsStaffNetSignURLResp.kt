/*
 * Holds one link, inferred as String and empty by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryCsStaffNetSignURLResp {

    /* 下跳链接 */
    var thirdUrl = ""
}
