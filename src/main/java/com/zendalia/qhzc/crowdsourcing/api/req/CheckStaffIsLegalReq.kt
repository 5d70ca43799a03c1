/*
 * Login check request; both fields are nullable and start as null.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class CheckStaffIsLegalReq {
    //用户工号
    var loginNo: String? = null
    //用户密码
    var loginPwd: String? = null
}
