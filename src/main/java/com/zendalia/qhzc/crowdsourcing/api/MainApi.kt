/*
 * Declares the crowdsourcing worker app's remote calls as a Retrofit interface: each suspend
 * method sends one HTTP POST whose JSON-style body is an OutMessage envelope wrapping a typed
 * request, and gets back an InMessage envelope wrapping a typed result. Every path starts with
 * "los/", followed by either the "zuche-intf-cs-web." or the "zuche-intf-cs-staff." service prefix
 * and then an operation name. Retrofit resolves each relative path against the base URL of the
 * instance that creates the implementation. Callers run these methods from a coroutine, since each
 * one suspends until the call completes. Several method names differ from their operation names:
 * for example, loadDocUpdate calls isConfirmDoc, safeDriving calls checkSafetyTip, task calls
 * csTask, and disTaskCountByStaffNo calls haveCreateDisTaskForCS, so search by the path string.
 */
package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.AddFeedBackReq
import com.zendalia.qhzc.crowdsourcing.api.req.AddRetureCarExceptionRecordReq
import com.zendalia.qhzc.crowdsourcing.api.req.AppealDeductRemarkReq
import com.zendalia.qhzc.crowdsourcing.api.req.AppointedTaskReq
import com.zendalia.qhzc.crowdsourcing.api.req.CertifyAndUpdateDrLicenseReq
import com.zendalia.qhzc.crowdsourcing.api.req.ClaimDisWorkerOrderReq
import com.zendalia.qhzc.crowdsourcing.api.req.CreateDispatcherTaskReq
import com.zendalia.qhzc.crowdsourcing.api.req.FindParkListByCityReq
import com.zendalia.qhzc.crowdsourcing.api.req.FinishWorkerOrderCheckParkNoReq
import com.zendalia.qhzc.crowdsourcing.api.req.GetCarRealStatusByCarNoReq
import com.zendalia.qhzc.crowdsourcing.api.req.GetParkStationDetailInfoReq
import com.zendalia.qhzc.crowdsourcing.api.req.NoParkNoWorkOrderListReq
import com.zendalia.qhzc.crowdsourcing.api.req.ParkNoWorkOrderCountReq
import com.zendalia.qhzc.crowdsourcing.api.req.ParkNoWorkOrderListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryBusinessCityReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCarBanRuleReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCarBasicInfoByIdReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCsStaffSkillPrepareStatusReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDataDictReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDeductRemarkDetailForAppReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDeductRemarkListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryExamPaperReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryIntelligenceCityReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryPeccancyListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryProtocolCfgReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryStaffInfoListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryStopCarListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QuerySysParamReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkerHasOilRecordReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkerShouldAddOilReqReq
import com.zendalia.qhzc.crowdsourcing.api.req.SafeTipReq
import com.zendalia.qhzc.crowdsourcing.api.req.ShowAdvertListReq
import com.zendalia.qhzc.crowdsourcing.api.req.StartTaskReq
import com.zendalia.qhzc.crowdsourcing.api.req.SubmitPaperAnswerReq
import com.zendalia.qhzc.crowdsourcing.api.req.TakeTaskReq
import com.zendalia.qhzc.crowdsourcing.api.req.TaskReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateStaffSkillStatusReq
import com.zendalia.qhzc.crowdsourcing.api.req.ValidIsExistParkSpaceReq
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerCarDetailReq
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerOilCardUsageRecordSubmitReq
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerOrderFinishReq
import com.zendalia.qhzc.crowdsourcing.api.req.queryPeccancyDetailReq
import com.zendalia.qhzc.crowdsourcing.api.resp.AppealDeductRemarkResp
import com.zendalia.qhzc.crowdsourcing.api.resp.CertifyAndUpdateDrLicenseResp
import com.zendalia.qhzc.crowdsourcing.api.resp.CityBeanResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ClaimDisWorkerOrderResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ConfirmDocReq
import com.zendalia.qhzc.crowdsourcing.api.resp.ConfirmDocResp
import com.zendalia.qhzc.crowdsourcing.api.resp.DisTaskCountByStaffNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.FindInviteCodeResp
import com.zendalia.qhzc.crowdsourcing.api.resp.FindParkListByCityResp
import com.zendalia.qhzc.crowdsourcing.api.resp.FinishWorkerOrderCheckParkNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetCarRealStatusByCarNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetParkStationDetailInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetTaskTypesResp
import com.zendalia.qhzc.crowdsourcing.api.resp.InviteRecodeInfoReq
import com.zendalia.qhzc.crowdsourcing.api.resp.InviteRecodeInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.MyWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.NoParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCarBanRuleResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCarBasicInfoByIdResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffDriverLicenseResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffSkillPrepareStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffSkillStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDataDictResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkDetailForAppResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryExamPaperResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryIntelligenceCityResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryIsPayInsuranceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryProtocolCfgResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffInfoListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStopCarListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QuerySysParamResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkerHasOilRecordResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkerShouldAddOilReqResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SafeTipResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ShowAdvertListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SubmitPaperAnswerResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ValidIsExistParkSpaceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.WorkOrderStatisticsResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Most methods return Response<InMessage<T>>, so Retrofit does not throw on a non-2xx status, and
 * the caller must check isSuccessful, where body() can be null. The three methods that return
 * InMessage directly (loadDocUpdate, confirmDoc and updateStaffStatus) throw HttpException on a
 * non-2xx status instead. Any or Any? as the payload type means the call has no dedicated request
 * class or no typed result, and the caller supplies or ignores that part of the envelope.
 */
interface MainApi {

    /**
     *查询车辆信息
     */
    @POST("los/zuche-intf-cs-web.queryCarBasicInfoById")
    suspend fun queryCarBasicInfoById(
        @Body
        query: OutMessage<QueryCarBasicInfoByIdReq>
    ): Response<InMessage<QueryCarBasicInfoByIdResp>>

    /**
     * 查询工单车辆详情
     */
    @POST("los/zuche-intf-cs-web.workerCarDetail")
    suspend fun workerCarDetail(@Body query: OutMessage<WorkerCarDetailReq>): Response<InMessage<TaskDetailBeanResp>>

    /**
     * 添加洗车反馈
     */
    @POST("los/zuche-intf-cs-web.addWashCarFeedback")
    suspend fun addWashCarFeedback(@Body query: OutMessage<AddFeedBackReq>): Response<InMessage<Any>>

    /**
     * 认领工单
     */
    @POST("los/zuche-intf-cs-web.claimDisWorkerOrder")
    suspend fun claimDisWorkerOrder(@Body query: OutMessage<ClaimDisWorkerOrderReq>): Response<InMessage<ClaimDisWorkerOrderResp>>

    /**
     * 我的工单总数，已完成的工单总数
     */
    @POST("los/zuche-intf-cs-web.myWorkOrderCount")
    suspend fun myWorkOrderCount(@Body query: OutMessage<Any?>): Response<InMessage<MyWorkOrderCountResp>>

    /**
     * 工单统计
     */
    @POST("los/zuche-intf-cs-web.workOrderStatistics")
    suspend fun workOrderStatistics(@Body query: OutMessage<Any?>): Response<InMessage<WorkOrderStatisticsResp>>

    /**
     * 获取运营城市信息
     */
    @POST("los/zuche-intf-cs-web.queryAllBusinessCity")
    suspend fun queryAllBusinessCity(@Body query: OutMessage<QueryBusinessCityReq>): Response<InMessage<CityBeanResp>>

    /**
     *求助订单查看
     */
    @POST("los/zuche-intf-cs-web.queryStopCarList")
    suspend fun queryStopCarList(@Body query: OutMessage<QueryStopCarListReq>): Response<InMessage<QueryStopCarListResp>>

    /**
     * 查询文件是否已确认
     */
    @POST("los/zuche-intf-cs-staff.isConfirmDoc")
    suspend fun loadDocUpdate(@Body query: OutMessage<Any?>): InMessage<ConfirmDocResp>

    /**
     * 文件确认
     */
    @POST("los/zuche-intf-cs-staff.confirmDoc")
    suspend fun confirmDoc(@Body query: OutMessage<ConfirmDocReq>): InMessage<Any?>

    /**
     * 加油卡详情
     */
    @POST("los/zuche-intf-cs-web.queryStaffGasCard")
    suspend fun queryStaffGasCard(@Body query: OutMessage<Any?>): Response<InMessage<QueryStaffGasCardResp>>

    /**
     * 更新员工状态
     */
    @POST("los/zuche-intf-cs-staff.updateStaffStatus")
    suspend fun updateStaffStatus(@Body query: OutMessage<Any?>): InMessage<Any>

    /**
     * 安全提醒
     */
    @POST("los/zuche-intf-cs-web.checkSafetyTip")
    suspend fun safeDriving(@Body query: OutMessage<SafeTipReq>): Response<InMessage<SafeTipResp>>

    /**
     * 校验车位是否存在、车位是否已停车
     */
    @POST("los/zuche-intf-cs-web.validIsExistParkSpace")
    suspend fun validIsExistParkSpace(@Body query: OutMessage<ValidIsExistParkSpaceReq>): Response<InMessage<ValidIsExistParkSpaceResp>>

    /**
     * 完成工单 还车
     */
    @POST("los/zuche-intf-cs-web.workerOrderFinish")
    suspend fun workerOrderFinish(@Body query: OutMessage<WorkerOrderFinishReq>): Response<InMessage<Any>>

    /**
     *求助订单接单
     */
    @POST("los/zuche-intf-cs-web.takeTask")
    suspend fun takeTask(@Body query: OutMessage<TakeTaskReq>): Response<InMessage<Any>>

    /**
     *数据字典
     */
    @POST("los/zuche-intf-cs-web.queryDataDict")
    suspend fun queryDataDict(@Body query: OutMessage<QueryDataDictReq>): Response<InMessage<QueryDataDictResp>>

    /**
     *添加创建调度工单 转单
     */
    @POST("los/zuche-intf-cs-web.createDispatcherTaskForCS")
    suspend fun createDispatcherTask(@Body query: OutMessage<CreateDispatcherTaskReq>): Response<InMessage<Any>>


    /**
     *查询协议配置
     */
    @POST("los/zuche-intf-cs-web.queryProtocolCfg")
    suspend fun queryProtocolCfg(@Body query: OutMessage<QueryProtocolCfgReq>): Response<InMessage<QueryProtocolCfgResp>>


    /**
     * 按城市查询停车点列表
     */
    @POST("los/zuche-intf-cs-web.findParkListByCity")
    suspend fun findParkListByCity(@Body query: OutMessage<FindParkListByCityReq>): Response<InMessage<FindParkListByCityResp>>

    /**
     * 查询员工信息列表
     */
    @POST("los/zuche-intf-cs-web.queryStaffInfoList")
    suspend fun queryStaffInfoList(@Body query: OutMessage<QueryStaffInfoListReq>): Response<InMessage<QueryStaffInfoListResp>>

    /**
     * 添加还车异常记录
     */
    @POST("los/zuche-intf-cs-web.addExceptionCsWorkerOrder")
    suspend fun addRetureCarExceptionRecord(@Body query: OutMessage<AddRetureCarExceptionRecordReq>): Response<InMessage<Any>>

    /**
     * 获取任务类型
     */
    @POST("los/zuche-intf-cs-web.getTaskTypes")
    suspend fun getTaskTypes(@Body query: OutMessage<Any>): Response<InMessage<GetTaskTypesResp>>

    /**
     * 查询违章记录列表
     */
    @POST("los/zuche-intf-cs-web.queryPeccancyList")
    suspend fun queryPeccancyList(@Body query: OutMessage<QueryPeccancyListReq>): Response<InMessage<QueryPeccancyListResp>>

    /**
     * 查询加油记录
     */
    @POST("los/zuche-intf-cs-web.queryWorkerHasOilRecord")
    suspend fun queryWorkerHasOilRecord(@Body query: OutMessage<QueryWorkerHasOilRecordReq>): Response<InMessage<QueryWorkerHasOilRecordResp>>

    /**
     * 查询需加油的订单列表
     */
    @POST("los/zuche-intf-cs-web.queryWorkerShouldAddOil")
    suspend fun csQueryWorkerShouldAddOil(@Body query: OutMessage<QueryWorkerShouldAddOilReqReq>): Response<InMessage<QueryWorkerShouldAddOilReqResp>>

    /**
     * 获取停车点详情
     */
    @POST("los/zuche-intf-cs-web.getParkStationDetailInfo")
    suspend fun getParkStationDetailInfo(@Body query: OutMessage<GetParkStationDetailInfoReq>): Response<InMessage<GetParkStationDetailInfoResp>>

    /**
     * 更新员工技能状态
     */
    @POST("los/zuche-intf-cs-staff.updateStaffSkillStatus")
    suspend fun updateStaffSkillStatus(@Body query: OutMessage<UpdateStaffSkillStatusReq>): Response<InMessage<Any>>

    /**
     * 判断用户能否转调度
     */
    @POST("los/zuche-intf-cs-web.haveCreateDisTaskForCS")
    suspend fun disTaskCountByStaffNo(@Body query: OutMessage<Any>): Response<InMessage<DisTaskCountByStaffNoResp>>

    /**
     * 查询员工驾驶证信息
     */
    @POST("los/zuche-intf-cs-staff.queryCsStaffDriverLicense")
    suspend fun queryCsStaffDriverLicense(@Body query: OutMessage<Any>): Response<InMessage<QueryCsStaffDriverLicenseResp>>

    /**
     * 查询员工技能准备状态
     */
    @POST("los/zuche-intf-cs-staff.queryCsStaffSkillPrepareStatus")
    suspend fun queryCsStaffSkillPrepareStatus(@Body query: OutMessage<QueryCsStaffSkillPrepareStatusReq>): Response<InMessage<QueryCsStaffSkillPrepareStatusResp>>

    /**
     * 认证并录入
     */
    @POST("los/zuche-intf-cs-staff.certifyAndUpdateDrLicense")
    suspend fun certifyAndUpdateDrLicense(@Body query: OutMessage<CertifyAndUpdateDrLicenseReq>): Response<InMessage<CertifyAndUpdateDrLicenseResp>>

    /**
     * 转求助工单
     */
    @POST("los/zuche-intf-cs-web.appointedTask")
    suspend fun appointedTask(@Body query: OutMessage<AppointedTaskReq>): Response<InMessage<Any>>

    /**
     * 查询员工技能状态
     */
    @POST("los/zuche-intf-cs-staff.queryCsStaffSkillStatus")
    suspend fun queryCsStaffSkillStatus(@Body query: OutMessage<Any>): Response<InMessage<QueryCsStaffSkillStatusResp>>

    /**
     * 是否已开通投保
     */
    @POST("los/zuche-intf-cs-web.queryIsPayInsurance")
    suspend fun queryIsPayInsurance(@Body query: OutMessage<Any>): Response<InMessage<QueryIsPayInsuranceResp>>

    /**
     * 支付投保
     */
    @POST("los/zuche-intf-cs-web.payInsurance")
    suspend fun payInsurance(@Body query: OutMessage<Any>): Response<InMessage<Any>>

    /**
     * 查询智能城市列表
     */
    @POST("los/zuche-intf-cs-web.queryIntelligenceCity")
    suspend fun queryIntelligenceCity(@Body query: OutMessage<QueryIntelligenceCityReq>): Response<InMessage<QueryIntelligenceCityResp>>

    /**
     * 减分备注列表
     */
    @POST("los/zuche-intf-cs-web.queryDeductRemarkList")
    suspend fun queryDeductRemarkList(@Body query: OutMessage<QueryDeductRemarkListReq>): Response<InMessage<QueryDeductRemarkListResp>>

    /**
     * 查询减分备注详情
     */
    @POST("los/zuche-intf-cs-web.queryDeductRemarkDetailForApp")
    suspend fun queryDeductRemarkDetailForApp(@Body query: OutMessage<QueryDeductRemarkDetailForAppReq>): Response<InMessage<QueryDeductRemarkDetailForAppResp>>

    /**
     * 减分备注申诉
     */
    @POST("los/zuche-intf-cs-web.appealDeductRemark")
    suspend fun appealDeductRemark(@Body query: OutMessage<AppealDeductRemarkReq>): Response<InMessage<AppealDeductRemarkResp>>

    /**
     * 查询参数配置
     */
    @POST("los/zuche-intf-cs-web.querySysParam")
    suspend fun querySysParam(@Body query: OutMessage<QuerySysParamReq>): Response<InMessage<QuerySysParamResp>>

    /**
     * 查询邀请码
     */
    @POST("los/zuche-intf-cs-staff.findInviteCode")
    suspend fun findInviteCode(@Body query: OutMessage<Any>): Response<InMessage<FindInviteCodeResp>>

    /**
     * 查询邀请详情
     */
    @POST("los/zuche-intf-cs-staff.inviteRecodeInfo")
    suspend fun inviteRecodeInfo(@Body query: OutMessage<InviteRecodeInfoReq>): Response<InMessage<InviteRecodeInfoResp>>

    /**
     * 提交油卡使用记录
     */
    @POST("los/zuche-intf-cs-web.workerOilCardUsageRecordSubmit")
    suspend fun workerOilCardUsageRecordSubmit(@Body query: OutMessage<WorkerOilCardUsageRecordSubmitReq>): Response<InMessage<Any>>

    /**
     * 查询车辆实时状态
     */
    @POST("los/zuche-intf-cs-web.getCarRealStatusByCarNo")
    suspend fun getCarRealStatusByCarNo(@Body query: OutMessage<GetCarRealStatusByCarNoReq>): Response<InMessage<GetCarRealStatusByCarNoResp>>

    /**
     * 展示广告列表
     */
    @POST("los/zuche-intf-cs-web.showAdvertList")
    suspend fun showAdvertList(@Body query: OutMessage<ShowAdvertListReq>): Response<InMessage<ShowAdvertListResp>>

    /**
     * 无有效停车点下的工单列表
     */
    @POST("los/zuche-intf-cs-web.noParkNoWorkOrderList")
    suspend fun noParkNoWorkOrderList(@Body query: OutMessage<NoParkNoWorkOrderListReq>): Response<InMessage<NoParkNoWorkOrderListResp>>

    /**
     * 有效车位停车点下无停车的工单数量
     */
    @POST("los/zuche-intf-cs-web.parkNoWorkOrderCount")
    suspend fun parkNoWorkOrderCount(@Body query: OutMessage<ParkNoWorkOrderCountReq>): Response<InMessage<ParkNoWorkOrderCountResp>>

    /**
     * 有效车位停车点下无停车的工单列表
     */
    @POST("los/zuche-intf-cs-web.parkNoWorkOrderList")
    suspend fun parkNoWorkOrderList(@Body query: OutMessage<ParkNoWorkOrderListReq>): Response<InMessage<ParkNoWorkOrderListResp>>

    /**
     * 完成工单前校验车位号
     */
    @POST("los/zuche-intf-cs-web.finishWorkerOrderCheckParkNo")
    suspend fun finishWorkerOrderCheckParkNo(@Body query: OutMessage<FinishWorkerOrderCheckParkNoReq>): Response<InMessage<FinishWorkerOrderCheckParkNoResp>>
    /**
     * 查询车辆禁行规则
     */
    @POST("los/zuche-intf-cs-web.queryCarBanRule")
    suspend fun queryCarBanRule(@Body query: OutMessage<QueryCarBanRuleReq>): Response<InMessage<QueryCarBanRuleResp>>

    /**
     * 开始任务
     */
    @POST("los/zuche-intf-cs-web.startTask")
    suspend fun startTask(@Body query: OutMessage<StartTaskReq>): Response<InMessage<Any>>

    /**
     * 查询车辆违章详情
     */
    @POST("los/zuche-intf-cs-web.queryPeccancyDetail")
    suspend fun queryPeccancyDetail(@Body query: OutMessage<queryPeccancyDetailReq>): Response<InMessage<QueryPeccancyDetailResp>>

    /**
     * 任务请求
     */
    @POST("los/zuche-intf-cs-web.csTask")
    suspend fun task(@Body query:OutMessage<TaskReq>):Response<InMessage<TaskResp>>

    /**
     * 查询考卷
     */
    @POST("los/zuche-intf-cs-web.queryExamPaper")
    suspend fun queryExamPaper(@Body query: OutMessage<QueryExamPaperReq>): Response<InMessage<QueryExamPaperResp>>

    /**
     * 提交考题答案
     */
    @POST("los/zuche-intf-cs-web.submitPaperAnswer")
    suspend fun submitPaperAnswer(@Body query: OutMessage<SubmitPaperAnswerReq>): Response<InMessage<SubmitPaperAnswerResp>>
}
