/*
 * Retrofit multipart upload service; @PartMap turns every map entry into one part named by its
 * key, with the RequestBody as content.
 */
package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * The suspending call returns the raw Response, whose InMessage body carries an UpLoadResp.
 */
interface UploadApi {
    // 上传文件
    @Multipart
    @POST("los/zuche-intf-fss.upLoad")
    suspend fun uploadFiles(@PartMap params: HashMap<String, RequestBody>): Response<InMessage<UpLoadResp>>
}
