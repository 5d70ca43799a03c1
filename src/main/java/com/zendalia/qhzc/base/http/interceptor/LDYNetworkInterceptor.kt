/*
 * Sets the Accept and User-Agent headers on every outgoing request and copies an LDYRequestBody's
 * md5 into the MD5_HEADER header. In debuggable builds it also logs the request and the response.
 * It reads the whole response body into memory and rewraps it in an LDYResponseBody, so later code
 * can still read the body after it has been logged. Any MD5_HEADER value on the response is
 * attached to that wrapper as rspMd5.
 */
package com.zendalia.qhzc.base.http.interceptor

import android.content.Context
import android.content.pm.ApplicationInfo
import com.zendalia.qhzc.base.http.getUserAgent
import com.zendalia.qhzc.base.http.utils.LDYRequestBody
import com.zendalia.qhzc.base.http.utils.LDYResponseBody
import com.zendalia.qhzc.base.util.logger.LdyPubLogger
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody

class LDYNetworkInterceptor(context: Context) : Interceptor {
    companion object {
        /**
         * The same header name is written on requests and read back from responses.
         */
        private var MD5_HEADER = "shths"  // http头中携带md5校验码的字段
    }

    private val mContext: Context = context.applicationContext

    /**
     * This is true only when the app's manifest marks it debuggable, and it controls all logging
     * here.
     */
    private val mLogHttp: Boolean =
        (mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // User-Agent is removed first so that only one is sent. Accept is added, not replaced, so
        // any Accept the caller set stays as well.
        val newRequest = request.newBuilder()
            .removeHeader("User-Agent").addHeader("Accept", "application/json; charset=UTF-8")
            .addHeader("User-Agent", getUserAgent())

        //全链路打印http请求 检查参数错误
        val body = request.body
        if (body is LDYRequestBody) {
            var md5: String? = body.md5
            if (!md5.isNullOrEmpty()) {
                newRequest.addHeader(MD5_HEADER, md5)
            }
        }

        if (mLogHttp) {
            if (request.body is MultipartBody) {
                LdyPubLogger.i("文件 http request:" + request.url.toString())
            } else if (request.body != null) {
                // For URLs containing "union", form fields are logged as name=value pairs, and
                // LDYRequestBody content is logged as UTF-8. Elsewhere, only LDYRequestBody is
                // logged, through jsonHttp, and other body types are skipped.
                if (request.url.toString().contains("union")) {
                    val sb = StringBuilder()
                    if (request.body is FormBody) {
                        val bodyArg = request.body as FormBody
                        for (i in 0 until bodyArg.size) {
                            sb.append(bodyArg.encodedName(i) + "=" + bodyArg.encodedValue(i) + ",")
                        }
                        // 去掉末尾多余的逗号
                        if (sb.isNotEmpty()) {
                            // This drops the trailing comma, so "a=1,b=2," becomes "a=1,b=2".
                            sb.delete(sb.length - 1, sb.length)
                        }
                        LdyPubLogger.i(" http request:" + request.url.toString() + "| RequestParams:{" + sb.toString() + "}")
                    }
                    if (request.body is LDYRequestBody) {
                        val bodyArg = request.body as LDYRequestBody
                        LdyPubLogger.i(" http request:" + request.url.toString() + "| RequestParams:{" + bodyArg.content.utf8() + "}")
                    }
                } else if (request.body is LDYRequestBody) {
                    val bodyArg = request.body as LDYRequestBody
                    val content = bodyArg.content.string(Charset.defaultCharset())
                    LdyPubLogger.jsonHttp(content, " http request:" + request.url.toString())
                }
            } else {
                LdyPubLogger.i(" http request:" + request.url.toString())
            }
        }
        //网络行为结束
        val response = chain.proceed(newRequest.build())
        val type = response.body!!.contentType()
        // bytes() consumes the one-shot body, which is why a new body is built from the same bytes
        // and content type below.
        val bytes = response.body!!.bytes()
        if (mLogHttp) {
            LdyPubLogger.jsonHttp(String(bytes), " http response:" + request.url.toString() + " code = " + response.code)
        }
        val responseBody = LDYResponseBody(ResponseBody.create(type, bytes))
        //检验md5
        val md5 = response.header(MD5_HEADER)
        // A missing or empty header leaves rspMd5 unset.
        if (!md5.isNullOrEmpty()) {
            responseBody.rspMd5 = md5
        }
        val newResponse = response.newBuilder().body(responseBody).build()
        return newResponse
    }
}
