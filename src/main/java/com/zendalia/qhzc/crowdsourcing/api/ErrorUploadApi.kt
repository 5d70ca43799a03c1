package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.SaveNettyErrorLogReq

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 异常上报
 *
 */
interface ErrorUploadApi {

    /**
     * Netty异常日志上报
     */
    @POST(ApiHeader.WEB_HEADER + "saveNettyErrorLog")
    suspend fun saveNettyErrorLog(@Body query: OutMessage<SaveNettyErrorLogReq>): Response<InMessage<Any>>

}
