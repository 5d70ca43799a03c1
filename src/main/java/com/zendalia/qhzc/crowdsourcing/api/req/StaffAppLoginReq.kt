package com.zendalia.qhzc.crowdsourcing.api.req

import com.google.gson.annotations.SerializedName

/**
 * 登录请求实体
 */
class StaffAppLoginReq {
    /**
     * 登录账号
     */
    @SerializedName("loginNo")
    var loginNo: String? = null
    /**
     * 密码
     */
    @SerializedName("loginPwd")
    var loginPwd: String? = null
    /**
     * 自动登录标识位
     */
    var autoLogin: String = "1"
}
