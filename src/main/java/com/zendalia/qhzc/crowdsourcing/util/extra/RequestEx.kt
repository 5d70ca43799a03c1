/*
 * Builds part maps for multipart image uploads. Each key is a part name mapped to an OkHttp
 * RequestBody. The file key closes the name quote and adds a filename attribute, so a header built
 * as name="key" also carries the file name.
 */
package com.zendalia.qhzc.crowdsourcing.util.extra

import com.zendalia.qhzc.base.http.CHANNEL_ID
import com.zendalia.qhzc.base.util.AndroidUtils

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 上传图片接口
 */
fun createUploadReqBean(filePath:String,userType:String):HashMap<String, RequestBody>{
    val file = File(filePath)
    // The body reads the file only when the request is written, so a missing file is not detected
    // here.
    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
    return hashMapOf(
            "_channel_id" to CHANNEL_ID.toRequestBody(null),
            "_file1\"; filename=\"" + file?.name to requestBody,
            "internet" to "1".toRequestBody("application/plain; charset=utf-8".toMediaTypeOrNull()),
            "userType" to userType.toRequestBody("application/plain; charset=utf-8".toMediaTypeOrNull()),
    )
}

/**
 * 上传ocr图片接口
 */
fun createOcrUploadReqBean(filePath:String,beforeReadkey:String):HashMap<String, RequestBody>{
    val file = File(filePath)
    // This differs from createUploadReqBean in two ways: internet is "0", and userType is fixed to
    // "PU".
    val requestMap = hashMapOf(
            "_channel_id" to CHANNEL_ID.toRequestBody(null),
            "_file1\"; filename=\"" + file?.name to file.asRequestBody("image/*".toMediaTypeOrNull()),
            "internet" to "0".toRequestBody("application/plain; charset=utf-8".toMediaTypeOrNull()),
            "userType" to "PU".toRequestBody("application/plain; charset=utf-8".toMediaTypeOrNull()))
    // beforeReadkey cannot be null, so this check only skips the empty string.
    if (!beforeReadkey.isNullOrEmpty()){
        // 多个已读取采集点
        val sign = beforeReadkey+"&"+ AndroidUtils.MD5(beforeReadkey.toByteArray())
        requestMap["delReadKeys"] = sign.toRequestBody("application/plain; charset=utf-8".toMediaTypeOrNull())
    }
    return requestMap
}
