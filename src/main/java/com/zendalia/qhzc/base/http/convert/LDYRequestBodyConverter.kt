/*
 * Serializes a request object to a JSON object, optionally swaps its reqData field for an
 * encrypted string, and wraps the UTF-8 bytes in an LDYRequestBody with their MD5. Encryption runs
 * only when the factory flagged the parameter and reqData holds content.
 */
package com.zendalia.qhzc.base.http.convert

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.zendalia.qhzc.base.http.JsonKey
import com.zendalia.qhzc.base.http.utils.LDYRequestBody
import com.zendalia.qhzc.base.security.NetworkHelper
import com.zendalia.qhzc.base.util.AndroidUtils
import com.zendalia.qhzc.base.util.JsonUtil
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset

/**
 * 请求body转换器
 */
class LDYRequestBodyConverter<T>(private val adapter: TypeAdapter<T>, //入参加提交reqData字段是否需要加密
                                 private val needEncryptReqData: Boolean) : Converter<T, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        // The serialized value must be a JSON object, otherwise this cast throws
        // ClassCastException.
        val json = adapter.toJsonTree(value) as JsonObject
        if (needEncryptReqData) {
            //需要加密
            val reqData = json.get(JsonKey.REQ_DATA)
            if (reqDataCanEncrypt(reqData)) {
                // toString() yields compact JSON, so an object {"a":1} is encrypted as that text
                // and stored back as a single JSON string.
                val encryReqData = NetworkHelper.encrypt(reqData.toString())
                json.remove(JsonKey.REQ_DATA)
                // A null encryption result is sent as an empty string.
                json.add(JsonKey.REQ_DATA, JsonPrimitive(encryReqData ?: ""))
            }
        }
        val requestBody = LDYRequestBody()
        val buffer = Buffer()
        val writer: Writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = JsonUtil.gson.newJsonWriter(writer)
        Streams.write(json, jsonWriter)
        jsonWriter.close()
        // 最终提交的内容
        requestBody.content = buffer.readByteString()
        val md5Str = AndroidUtils.MD5(requestBody.content.toByteArray())
        requestBody.md5 = md5Str
        return requestBody
    }

    companion object {
        private val UTF_8 = Charset.forName("UTF-8")

        /**
         * Null, an empty string and an object with no entries stay unencrypted; anything else,
         * such as a non-empty object, an array or a number, qualifies.
         */
        private fun reqDataCanEncrypt(reqData: JsonElement?): Boolean {
            if (reqData == null) {
                return false
            }
            if (reqData is JsonPrimitive && reqData.asString.isEmpty()) {
                return false
            }
            return if (reqData is JsonObject && reqData.entrySet().size == 0) {
                false
            } else true
        }
    }
}
