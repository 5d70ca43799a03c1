package com.zendalia.qhzc.base.http.utils

import okhttp3.ResponseBody

/**
 * The response body as received, marked as the app's own so that LDYResponseBodyConverter may
 * decrypt its model; it keeps the md5 that the server sent in the "shths" header.
 */
class LDYResponseBody(private val delegate: ResponseBody) : ResponseBody() {
    var rspMd5: String? = null

    override fun contentType() = delegate.contentType()

    override fun contentLength() = delegate.contentLength()

    override fun source() = delegate.source()
}
