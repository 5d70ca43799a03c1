/*
 * Generic envelope for a WebSocket response: a typed model plus response code, message, request id
 * and service name, all nullable and mutable.
 */
package com.zendalia.qhzc.tcp.bean

open class WebSocketResponseBaseBean<T> constructor(var model: T? = null,
                                                    var responseCode: String? = null,
                                                    var responseMsg: String? = null,
                                                    var requestId: String? = null,
                                                    var serviceName: String? = null)
