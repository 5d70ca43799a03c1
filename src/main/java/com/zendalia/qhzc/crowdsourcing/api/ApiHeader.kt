/*
 * Path prefixes for endpoints: each service prefix adds its name and a trailing dot to the shared
 * base, so callers append only the method name.
 */
package com.zendalia.qhzc.crowdsourcing.api

object ApiHeader {
    //服务
    const val BASE_URL_HEADER = "los/zuche-intf-cs-"
    //登录
    const val LOGIN_HEADER = BASE_URL_HEADER + "login."
    //用车
    const val RENT_HEADER = BASE_URL_HEADER + "rent."
    //操作
    const val UNION_HEADER = BASE_URL_HEADER + "union."
    //Web控车
    const val WEB_HEADER = BASE_URL_HEADER + "web."
    //人脸等资料信息
    const val STAFF_HEADER = BASE_URL_HEADER + "staff."

}
