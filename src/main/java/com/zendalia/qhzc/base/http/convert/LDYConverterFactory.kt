/*
 * Retrofit converter factory that builds body converters from the shared Gson instance's adapter
 * for the declared type. Responses go through LDYResponseBodyConverter; requests go through
 * LDYRequestBodyConverter, which is told to encrypt reqData when the parameter carries @Encrypt.
 */
package com.zendalia.qhzc.base.http.convert

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.zendalia.qhzc.base.http.annotation.Encrypt
import com.zendalia.qhzc.base.util.JsonUtil
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * @desc 请求体与返回体转换 Converter
 */
class LDYConverterFactory : Converter.Factory() {
    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Cast to TypeAdapter<Any?> so a single converter class serves every declared return type.
        val adapter = JsonUtil.gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return LDYResponseBodyConverter<Any>(adapter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        val adapter = JsonUtil.gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        var needEncryptReqData = false
        // Any @Encrypt among the parameter's annotations switches encryption on; duplicates change
        // nothing.
        for (annotation in parameterAnnotations) {
            if (annotation is Encrypt) {
                // 提交reqData时，需要加密
                needEncryptReqData = true
            }
        }
        return LDYRequestBodyConverter(adapter, needEncryptReqData)
    }
}
