/*
 * Wraps a TCP request with fixed channel, client-version and device-id fields, plus the business
 * param, target serviceName and a requestId.
 */
package com.zendalia.qhzc.crowdsourcing.tcp

import com.zendalia.qhzc.base.http.CHANNEL_ID
import com.zendalia.qhzc.base.util.AndroidUtils
import java.util.UUID

class TcpReqBaseBean<T>() {
    val _channel_id: String = CHANNEL_ID
    val _client_version_no: String = "1.23.0"
    val _deviceId: String = AndroidUtils.getDeviceId()
    /**
     *请求参数

     业务参数json
     */
    var param: T? = null
    /**
     *业务接口
     */
    var serviceName: String? = null

    /**
     * 唯一请求id
     */
    var requestId: String? = null

    constructor(reqData: T, serviceName: String) : this() {
        this.param = reqData
        this.serviceName = serviceName
        // Each request built here gets a new random UUID; the no-argument constructor leaves
        // requestId, param and serviceName null.
        requestId = UUID.randomUUID().toString()
    }
}
