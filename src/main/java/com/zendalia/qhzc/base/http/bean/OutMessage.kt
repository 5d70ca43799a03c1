/*
 * Request envelope for the server: each instance carries the channel id, a fixed client version,
 * the device id read when the instance is built, and the payload in reqData.
 */
package com.zendalia.qhzc.base.http.bean

import com.google.gson.annotations.SerializedName
import com.zendalia.qhzc.base.http.CHANNEL_ID
import com.zendalia.qhzc.base.util.AndroidUtils

/**
 * 出参model
 */
class OutMessage<T> {
    val _channel_id: String? = CHANNEL_ID

    @SerializedName("_client_version_no")
    val _client_version_no: String? = "1.23.0"

    @SerializedName("_deviceId")
    val _deviceId: String? = AndroidUtils.getDeviceId()

    @SerializedName("reqData")
    var reqData: T? = null

    constructor() {}
    constructor(reqData: T?) {
        this.reqData = reqData
    }
}
