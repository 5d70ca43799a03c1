/*
 * Sends a photo to the OCR service and returns the typed result on the main thread. post reads and
 * encodes the file, then builds the form from the caller's parameter function. It enqueues the
 * request on a shared OkHttp client and parses the JSON reply. Each call ends in exactly one
 * onResult or one onError.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.gson.JsonParser
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IdcardResult
import java.io.File
import java.io.IOException
import ldy.com.baidu.bean.DrivercardResult
import ldy.com.baidu.utils.SpParamsUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 百度OCR识别：照片转 base64 放入 SpParamsUtil 签名的表单，提交到识别接口。
 * 应答为 {"error_code":0,"error_msg":"","result":{...}}，回调在主线程。
 */
object BaiduOcrNetwork {
    private val client by lazy { OkHttpClient() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /**
     * side 为 "front"（人像面）或 "back"（国徽面）
     */
    fun ocrIdcard(filePath: String, side: String, callback: OcrCallback<IdcardResult>) =
        post(SpParamsUtil.URL_IDCARD_CARD, filePath, IdcardResult::class.java, callback) {
            // Any side other than "front" is sent as the back side.
            SpParamsUtil.getIdcardParams("front" == side, it)
        }

    fun ocrDrivercard(filePath: String, callback: OcrCallback<DrivercardResult>) =
        post(SpParamsUtil.URL_DRIVER_CARD, filePath, DrivercardResult::class.java, callback) {
            SpParamsUtil.getDrivercardParams(it)
        }

    private fun <T> post(url: String, filePath: String, type: Class<T>, callback: OcrCallback<T>, params: (String) -> Map<String, String>) {
        val body = FormBody.Builder()
        try {
            // The whole file is read into memory; a missing or unreadable file ends in the catch
            // and reports code -1.
            val image = Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP)
            // SpParamsUtil has URL-encoded every value except the image.
            params(image).forEach { (key, value) ->
                if (value == image) body.add(key, value) else body.addEncoded(key, value)
            }
        } catch (e: Exception) {
            main.post { callback.onError(OcrError(-1, e.message)) }
            return
        }
        // OkHttp runs these callbacks on its own thread, so every outcome is posted to the main
        // handler.
        client.newCall(Request.Builder().url(url).post(body.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onError(OcrError(-1, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                var result: T? = null
                var error = OcrError(-1, null)
                try {
                    val json = JsonParser.parseString(response.body?.string()).asJsonObject
                    // A reply without error_code counts as a failure with code -1.
                    val code = json.get("error_code")?.asInt ?: -1
                    if (code == 0) {
                        // Example: a reply of {"error_code":0} with no result gives a null result,
                        // so onError fires with code -1 and no message.
                        result = JsonUtil.gson.fromJson(json.get("result"), type)
                    } else {
                        error = OcrError(code, json.get("error_msg")?.asString)
                    }
                } catch (e: Exception) {
                    // Non-JSON text or a reply that is not a JSON object ends up here.
                    error = OcrError(-1, e.message)
                } finally {
                    // Closes the response on every path, including parse failures.
                    response.close()
                }
                // Copied into a val so that the posted lambda can smart-cast it.
                val ok = result
                main.post { if (ok != null) callback.onResult(ok) else callback.onError(error) }
            }
        })
    }
}
