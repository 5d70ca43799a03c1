package com.zendalia.qhzc.base.http.utils

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString

/**
 * JSON body; content must be set before contentLength or writeTo, or lateinit throws.
 */
class LDYRequestBody : RequestBody() {
    /**
     * Sent as a request header by the interceptor when non-empty.
     */
    var md5: String? = null
    lateinit var content: ByteString

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()

    }

    /**
     * Returns the Content-Type header for this body.
     */
    override fun contentType(): MediaType? {
        return MEDIA_TYPE
    }

    /**
     * Returns the number of bytes that will be written to `sink` in a call to [.writeTo],
     * or -1 if that count is unknown.
     */
    @Throws(IOException::class)
    override fun contentLength(): Long {
        // Exact size and never -1, since the content is held fully in memory.
        return content.size.toLong()
    }

    /** Writes the content of this request to `sink`.  */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
