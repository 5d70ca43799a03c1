package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 上报 Netty 错误信息
 */
data class SaveNettyErrorLogReq(
        var errorMsg: String,
        var source: String = "android"
)
