package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * Describe: 用户状态表
 */
data class CsStaffInfo(
    /**
     * 第一次报名时间
     */
    val createTime: String,
    /**
     * 用户名
     */
    val mobilePhone: String,
    /**
     * 更新时间
     */
    val updateTime: String
)
