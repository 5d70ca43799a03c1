/*
 * Wraps a single nullable version-number string, which stays null until assigned.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class UpdateReq {
    /**
     * 版本号
     */
    var versionNo: String? = null
}
