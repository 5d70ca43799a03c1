package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CheckIsNewDeviceReq
import com.zendalia.qhzc.crowdsourcing.api.req.CheckStaffIsLegalReq
import com.zendalia.qhzc.crowdsourcing.api.req.CsStaffAppLoginByMobileReq
import com.zendalia.qhzc.crowdsourcing.api.req.ResetLoginPwdReq
import com.zendalia.qhzc.crowdsourcing.api.req.ResetPwdReq
import com.zendalia.qhzc.crowdsourcing.api.req.SendAllSmsOtpReq
import com.zendalia.qhzc.crowdsourcing.api.req.SendSmsOtpReq
import com.zendalia.qhzc.crowdsourcing.api.req.StaffAppLoginReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateReq
import com.zendalia.qhzc.crowdsourcing.api.req.ValidateSmsAndGetTokenReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CheckIsExistPwdByStaffNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.CheckIsNewDeviceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.FindStaffAuthMenuAndButtonResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SSOTokenCheckResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SendSmsOtpResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateResp
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateSessionResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ValidateSmsAndGetTokenResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 人员管理相关接口
 *
 */
interface Login {

    /**
     * 员工是否已设置密码
     */
    @POST(ApiHeader.WEB_HEADER + "checkIsExistPwdByStaffNo")
    suspend fun checkIsExistPwdByStaffNo(@Body query: OutMessage<Any>): Response<InMessage<CheckIsExistPwdByStaffNoResp>>

    /**
     * 是否是新设备
     */
    @POST(ApiHeader.WEB_HEADER + "checkIsNewDevice")
    suspend fun checkIsNewDevice(@Body query: OutMessage<CheckIsNewDeviceReq>): Response<InMessage<CheckIsNewDeviceResp>>

    /**
     * 是否是合法员工
     */
    @POST(ApiHeader.WEB_HEADER + "checkStaffIsLegal")
    suspend fun checkStaffIsLegal(@Body query: OutMessage<CheckStaffIsLegalReq>): Response<InMessage<Any>>

    /**
     * 检查版本
     */
    @POST(ApiHeader.WEB_HEADER + "findLatestAppInfo")
    suspend fun checkVersion(@Body query: OutMessage<UpdateReq>): Response<InMessage<UpdateResp>>

    /**
     * 手机号登录
     */
    @POST(ApiHeader.WEB_HEADER + "csStaffAppLoginByMobile")
    suspend fun csStaffAppLoginByMobile(@Body query: OutMessage<CsStaffAppLoginByMobileReq>): Response<InMessage<StaffAppLoginResp>>

    /**
     * 员工app退出登录接口
     */
    @POST(ApiHeader.STAFF_HEADER + "csStaffLogout")
    suspend fun csStaffLogout(@Body query: OutMessage<Any>): Response<InMessage<Any>>

    /**
     * 菜单获取
     */
    @POST(ApiHeader.WEB_HEADER + "findStaffAuthMenuAndButton")
    suspend fun findStaffAuthMenuAndButton(@Body query: OutMessage<Any>): Response<InMessage<FindStaffAuthMenuAndButtonResp>>

    /**
     * 获取登录状态
     */
    @GET(ApiHeader.WEB_HEADER + "SSOTokenCheck")
    suspend fun queryLoginStutas(
        @Query("pipe") pipe: String,
        @Query("token") token: String
    ): Response<InMessage<SSOTokenCheckResp>>

    /**
     * 重置登录密码
     */
    @POST(ApiHeader.WEB_HEADER + "resetLoginPwd")
    suspend fun resetLoginPwd(@Body query: OutMessage<ResetLoginPwdReq>): Response<InMessage<Any>>

    /**
     * 重置密码
     */
    @POST(ApiHeader.WEB_HEADER + "resetPwd")
    suspend fun resetPwd(@Body query: OutMessage<ResetPwdReq>): Response<InMessage<Any>>

    /**
     * 获取短信验证码
     */
    @POST(ApiHeader.WEB_HEADER + "sendAllSmsOtp")
    suspend fun sendAllSmsOtp(@Body query: OutMessage<SendAllSmsOtpReq>): Response<InMessage<Any>>

    /**
     * 发送短信验证码
     */
    @POST(ApiHeader.WEB_HEADER + "sendSmsOtp")
    suspend fun sendSmsOtp(@Body query: OutMessage<SendSmsOtpReq>): Response<InMessage<SendSmsOtpResp>>


    /**
     * 设置密码
     */
    @POST(ApiHeader.WEB_HEADER + "setPwd")
    suspend fun setPwd(@Body query: OutMessage<ResetPwdReq>): Response<InMessage<Any>>


    /**
     * 登录
     */
    @POST(ApiHeader.WEB_HEADER + "staffAppLogin")
    suspend fun staffAppLogin(@Body query: OutMessage<StaffAppLoginReq>): Response<InMessage<StaffAppLoginResp>>


    /**
     * 退出
     */
    @POST(ApiHeader.WEB_HEADER + "staffAppLogout")
    suspend fun staffAppLogout(@Body query: OutMessage<Any>): Response<InMessage<Any>>

    /**
     * 手机更换校验
     */
    @POST(ApiHeader.WEB_HEADER + "updateSession")
    suspend fun updateSession(@Body query: OutMessage<String>): Response<InMessage<UpdateSessionResp>>

    /**
     * 验证短信验证码并获取ssoTonken
     */
    @POST(ApiHeader.WEB_HEADER + "validateSmsAndGetToken")
    suspend fun validateSmsAndGetToken(@Body query: OutMessage<ValidateSmsAndGetTokenReq>): Response<InMessage<ValidateSmsAndGetTokenResp>>

}
