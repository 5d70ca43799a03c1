/*
 * Response envelope holding a generic model with the server's response code and message, all null
 * until set. Constructors fill code and message, or all three; the companion holds codes for
 * internal API and network errors.
 */
package com.zendalia.qhzc.base.http.bean

/**
 * 入参模型bean
 */
class InMessage<T> {
    var model: T? = null
    var responseCode: String? = null
    var responseMsg: String? = null

    constructor() {}
    constructor(responseCode: String?, responseMsg: String?) {
        this.responseCode = responseCode
        this.responseMsg = responseMsg
    }

    constructor(model: T?, responseCode: String?, responseMsg: String?) {
        this.model = model
        this.responseCode = responseCode
        this.responseMsg = responseMsg
    }

    companion object {
        /**
         * 内部Api错误
         */
        const val ApiErroCode = "ApiErroType"

        /**
         * 内部网络错误
         */
        const val NetErroCode = "NetErroType"
    }
}
