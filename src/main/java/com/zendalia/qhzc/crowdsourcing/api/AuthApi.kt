package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CreateStaffOfflineTrainingReq
import com.zendalia.qhzc.crowdsourcing.api.req.LivenessParamReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCsStaffNetSignURLReq
import com.zendalia.qhzc.crowdsourcing.api.req.SaveStaffCertifyInfoReq
import com.zendalia.qhzc.crowdsourcing.api.req.SaveStaffDetailStatusReq
import com.zendalia.qhzc.crowdsourcing.api.req.ValidateImageLivingReq
import com.zendalia.qhzc.crowdsourcing.api.resp.FindAppDocPageListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffNetSignURLResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffCertifyStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffPreparaeStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryTokenResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryToolPreparaeStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.queryCsStaffContractSignStatusResp

import ldy.com.baidu.bean.LivenessParamsBean

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 认证相关接口
 *
 */
interface AuthApi {

    /**
     * 实名认证前置接口
     */
    @POST(ApiHeader.STAFF_HEADER + "certifyIdentityControl")
    suspend fun certifyIdentityControl(@Body query: OutMessage<Any>): Response<InMessage<Any>>

    /**
     * 更新线下培训状态
     */
    @POST(ApiHeader.STAFF_HEADER + "createStaffOfflineTraining")
    suspend fun createStaffOfflineTraining(@Body query: OutMessage<CreateStaffOfflineTrainingReq>): Response<InMessage<Any>>

    /**
     * 查询资料文档列表
     */
    @POST(ApiHeader.STAFF_HEADER + "findAppDocPageList")
    suspend fun findAppDocPageList(@Body query: OutMessage<Any>): Response<InMessage<FindAppDocPageListResp>>

    /**
     * 获取活体识别参数
     */
    @POST(ApiHeader.STAFF_HEADER + "getLivenessRecoginzeParam")
    suspend fun getLivenessRecognizeParam(@Body query: OutMessage<LivenessParamReq>): Response<InMessage<LivenessParamsBean>>

    /**
     * 获取Token
     */
    @POST(ApiHeader.STAFF_HEADER + "queryBaiduAccessToken")
    suspend fun queryBaiduAccessToken(@Body query: OutMessage<Any>): Response<InMessage<QueryTokenResp>>

    /**
     * 查询实名签证状态
     */
    @POST(ApiHeader.STAFF_HEADER + "queryCsStaffContractSignStatus")
    suspend fun queryCsStaffContractSignStatus(@Body query: OutMessage<Any>): Response<InMessage<queryCsStaffContractSignStatusResp>>

    /**
     * 实名认证签证
     */
    @POST(ApiHeader.STAFF_HEADER + "queryCsStaffNetSignURL")
    suspend fun queryCsStaffNetSignURL(@Body query: OutMessage<QueryCsStaffNetSignURLReq>): Response<InMessage<QueryCsStaffNetSignURLResp>>

    /**
     * 查询实名认证状态
     */
    @POST(ApiHeader.STAFF_HEADER + "queryStaffCertifyStatus")
    suspend fun queryStaffCertifyStatus(@Body query: OutMessage<Any>): Response<InMessage<QueryStaffCertifyStatusResp>>

    /**
     * 查询线下培训状态
     */
    @POST(ApiHeader.STAFF_HEADER + "queryStaffPreparaeStatus")
    suspend fun queryStaffPreparaeStatus(@Body query: OutMessage<Any>): Response<InMessage<QueryStaffPreparaeStatusResp>>


    /**
     * 查询工具包领取状态
     */
    @POST(ApiHeader.STAFF_HEADER + "queryToolPreparaeStatus")
    suspend fun queryToolPreparaeStatus(@Body query: OutMessage<Any>): Response<InMessage<QueryToolPreparaeStatusResp>>



    /**
     * 实名认证信息保存
     */
    @POST(ApiHeader.STAFF_HEADER + "saveStaffCertifyInfo")
    suspend fun saveStaffCertifyInfo(@Body query: OutMessage<SaveStaffCertifyInfoReq>): Response<InMessage<Any>>
    /**
     * 保存人脸对比审核信息
     */
    @POST(ApiHeader.STAFF_HEADER + "saveStaffDetailStatus")
    suspend fun saveStaffDetailStatus(@Body query: OutMessage<SaveStaffDetailStatusReq>): Response<InMessage<Any>>

    /**
     * 更新工具包领取状态
     */
    @POST(ApiHeader.STAFF_HEADER + "updateToolPreparaeStatus")
    suspend fun updateToolPreparaeStatus(@Body query: OutMessage<Any>): Response<InMessage<Any>>

    /**
     * 图片活体验证
     */
    @POST(ApiHeader.STAFF_HEADER + "validateImageLiving")
    suspend fun validateImageLiving(@Body query: OutMessage<ValidateImageLivingReq>): Response<InMessage<Any>>

}
