/*
 * Single sign-on check result with a nullable success flag and user ID.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * @描述: 单点登录
 */
class SSOTokenCheckResp {

    var result: Boolean? = null
    var userId: String? = null
}
