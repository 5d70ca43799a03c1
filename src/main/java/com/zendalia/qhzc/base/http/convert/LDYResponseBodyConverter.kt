/*
 * Turns a JSON response into the declared type, decrypting the model field first when the body is
 * an LDYResponseBody. The body is read as a tree; if the response code equals RespCode.OK and the
 * model is a JSON string, it is decrypted with the key stored under NET_AES_KEY and the tree is
 * patched before the Gson adapter runs. Every other case reaches the adapter unchanged, and the
 * source body is always closed.
 */
package com.zendalia.qhzc.base.http.convert

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.JsonKey
import com.zendalia.qhzc.base.http.NET_AES_KEY
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.utils.LDYResponseBody
import com.zendalia.qhzc.base.security.NetworkHelper
import com.zendalia.qhzc.base.util.AndroidUtils
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * 输出body转换器
 */
class LDYResponseBodyConverter<T>(private val adapter: TypeAdapter<T?>) : Converter<ResponseBody, T?> {
    @Throws(IOException::class)
    override fun convert(source: ResponseBody): T? {
        try {
            var responseBody = source
            // The wrapper is recognized by class name and its delegate field read reflectively so
            // the LDYResponseBody check below sees the inner body; if the field yields null the
            // wrapper is kept.
            if ("ExceptionCatchingResponseBody" == source.javaClass.simpleName) {//兼容处理
                responseBody = AndroidUtils.getField(source, "delegate") as ResponseBody? ?: source
            }
            val parser = JsonParser()
            // Bytes are still read from the original source, which pulls the whole body into
            // memory once.
            val bytes = source.bytes()
            val jsElement: JsonElement = parser.parse(InputStreamReader(ByteArrayInputStream(bytes), "UTF-8"))
            // Decryption applies only to an LDYResponseBody whose JSON root is an object; arrays
            // or primitives go straight to the adapter.
            if (responseBody is LDYResponseBody && jsElement is JsonObject) {
                val jsonObj = jsElement
                val reqData = jsonObj[JsonKey.MODEL]
                val jsonObject = jsonObj[JsonKey.RESP_CODE]
                val reqCode = jsonObject.asString
                //只对成功数据处理
                if (RespCode.OK != reqCode) {
                    return adapter.fromJsonTree(jsElement)
                }
                //响应数据为空不处理
                if (reqCode.isNullOrEmpty()) {
                    return adapter.fromJsonTree(jsElement)
                }
                //返回为空 ||  返回非加密串不做处理
                if (reqData !is JsonPrimitive || !reqData.isString) {
                    return adapter.fromJsonTree(jsElement)
                }
                val aesKey = NET_AES_KEY
                var key = ""
                try {
                    val roomDao = KvpRoomHelper.roomDao
                    // The subject is String's class name, so the String branch runs: the key is
                    // the stored stringValue, or empty when the record or value is missing or
                    // empty.
                    when (String::class.java.name) {
                        String::class.java.name -> {
                            val bean = roomDao.get(aesKey)
                            key = if (!bean?.stringValue.isNullOrEmpty()) {
                                bean?.stringValue ?: ""
                            } else {
                                ""
                            }
                        }
                        "java.lang.Boolean" -> {
                            val bean = roomDao.get(aesKey)
                            key = if (bean?.booleanValue != null) {
                                (bean.booleanValue ?: "") as String
                            } else {
                                ""
                            }
                        }
                        "java.lang.Integer" -> {
                            val bean = roomDao.get(aesKey)
                            key = if (bean?.integerValue != null) {
                                (bean.integerValue ?: "") as String
                            } else {
                                ""
                            }
                        }
                        "java.lang.Long" -> {
                            val bean = roomDao.get(aesKey)
                            key = if (bean?.longValue != null) {
                                (bean.longValue ?: "") as String
                            } else {
                                ""
                            }
                        }
                        ByteArray::class.java.name -> {
                            val bean = roomDao.get(aesKey)
                            key = if (bean?.bytesValue != null) {
                                (bean.bytesValue ?: "") as String
                            } else {
                                ""
                            }
                        }
                        "java.util.ArrayList" -> {
                            val bean = roomDao.get(aesKey)
                            key = if (bean?.listValue != null) {
                                (bean.listValue ?: "") as String
                            } else {
                                ""
                            }
                        }
                    }
                } catch (ignored: Exception) {
                    // A failing lookup leaves an empty key, and decryption is still attempted with
                    // it.
                    key = ""
                }
                //返回加密 -- 开始解密
                val decryptStr = NetworkHelper.decrypt(reqData.getAsString(), key)
                // On failure the code is replaced with the parsed RespCode.USER_INVALID and the
                // message is replaced too, while the model keeps its encrypted string, so callers
                // see an error response.
                if (decryptStr == null) {
                    //解密失败，按异常处理
                    jsonObj.remove(JsonKey.RESP_CODE)
                    jsonObj.add(JsonKey.RESP_CODE, parser.parse(RespCode.USER_INVALID))
                    jsonObj.remove(JsonKey.RESP_MESSAGE)
                    jsonObj.add(JsonKey.RESP_MESSAGE, parser.parse("数据解析错误"))
                } else {
                    // The plaintext is parsed as JSON and replaces the model, e.g. a string model
                    // that decrypts to {"id":1} becomes that object.
                    val jsonElement = parser.parse(decryptStr)
                    //重新设置后data
                    jsonObj.remove(JsonKey.MODEL)
                    jsonObj.add(JsonKey.MODEL, jsonElement)
                }
            }
            return adapter.fromJsonTree(jsElement)
        } finally {
            // Closed in finally so the body is released even when parsing, the key lookup or
            // conversion throws.
            source.close()
        }
    }
}
