/*
 * Wraps a TCP response with the business model, responseCode, responseMsg, requestId and
 * serviceName; every field is nullable and defaults to null.
 */
package com.zendalia.qhzc.crowdsourcing.tcp

class TcpResponseBaseBean<T> (
        /**
         * 业务参数model
         */
        var model: T? = null,
        /**
         * 业务接口响应码
         */
        var responseCode: String? = null,
        /**
         * 业务返回提示信息
         */
        var responseMsg: String? = null,
        /**
         * 请求id
         */
        var requestId: String? = null,
        /**
         * 服务标识
         */
        var serviceName: String? = null
)
