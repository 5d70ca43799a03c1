/*
 * Declares the money-related backend calls as a Retrofit service: balance and deposit change
 * records, deposit payment and refund, balance withdrawal, pay order status, bank and bank card
 * data, staff earnings and debt, today's work order counts, and history bills. Every method is a
 * suspend function that POSTs its request wrapped in OutMessage as the body, serialized by the
 * Retrofit converter, and returns the raw Response holding an InMessage envelope. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface. Callers await a method from a coroutine, check the Response, then unwrap InMessage
 * for the typed payload.
 */
package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.BalanceWithdrawReq
import com.zendalia.qhzc.crowdsourcing.api.req.DepositWithdrawReq
import com.zendalia.qhzc.crowdsourcing.api.req.PayOrderQueryReq
import com.zendalia.qhzc.crowdsourcing.api.req.PayStaffDepositReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkBillDetailReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkBillReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.req.QuerycatalogReq
import com.zendalia.qhzc.crowdsourcing.api.req.SubmitBankCardReq
import com.zendalia.qhzc.crowdsourcing.api.resp.DepositWithdrawResp
import com.zendalia.qhzc.crowdsourcing.api.resp.PayOrderQueryResp
import com.zendalia.qhzc.crowdsourcing.api.resp.PayStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryBankCardListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryBankListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDebtAmountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffBalanceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffIncomeResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkOrderByTodayResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QuerycatalogResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * With a Response return type, Retrofit returns HTTP error statuses as a Response instead of
 * throwing, and body() is then null; network failures still throw from the suspending call.
 * Methods taking OutMessage<Any> have no dedicated request type, and submitBankCard and
 * balanceWithdraw return InMessage<Any>, so only the envelope is typed. QueryWorkCapitalListReq is
 * reused as the request for queryWorkCapitalList, queryDepositCapitalList and queryStaffDeposit.
 * queryRewardDetail posts to the queryInviteStaffInfo path and shares QueryWorkBillDetailReq with
 * queryWorkBillDetail.
 */
interface MoneyApi  {

    // 获取静态码
    @POST("los/zuche-intf-cs-web.querycatalog")
    suspend fun querycatalog(@Body query: OutMessage<QuerycatalogReq>): Response<InMessage<QuerycatalogResp>>

    // 余额结算变动
    @POST("los/zuche-intf-cs-web.queryWorkCapitalList")
    suspend fun queryWorkCapitalList(@Body query: OutMessage<QueryWorkCapitalListReq>): Response<InMessage<QueryWorkCapitalListResp>>

    // 查询保证金变动记录
    @POST("los/zuche-intf-cs-web.queryDepositCapitalList")
    suspend fun queryDepositCapitalList(@Body query: OutMessage<QueryWorkCapitalListReq>): Response<InMessage<QueryDepositCapitalListResp>>


    // 提交银行卡信息
    @POST("los/zuche-intf-cs-web.submitBankCard")
    suspend fun submitBankCard(@Body query: OutMessage<SubmitBankCardReq>): Response<InMessage<Any>>


    // 查询保证金
    @POST("los/zuche-intf-cs-web.queryStaffDeposit")
    suspend fun queryStaffDeposit(@Body query: OutMessage<QueryWorkCapitalListReq>): Response<InMessage<QueryStaffDepositResp>>

    // 支付保证金
    @POST("los/zuche-intf-cs-web.payStaffDeposit")
    suspend fun payStaffDeposit(@Body query: OutMessage<PayStaffDepositReq>): Response<InMessage<PayStaffDepositResp>>


    // 申请退还保证金
    @POST("los/zuche-intf-cs-web.depositWithdraw")
    suspend fun depositWithdraw(@Body query: OutMessage<DepositWithdrawReq>): Response<InMessage<DepositWithdrawResp>>

    // 申请结算余额提现
    @POST("los/zuche-intf-cs-web.balanceWithdraw")
    suspend fun balanceWithdraw(@Body query: OutMessage<BalanceWithdrawReq>): Response<InMessage<Any>>


    // 根据支付订单号查询订单支付状态
    @POST("los/zuche-intf-cs-web.payOrderQuery")
    suspend fun payOrderQuery(@Body query: OutMessage<PayOrderQueryReq>): Response<InMessage<PayOrderQueryResp>>


    // 获取银行列表
    @POST("los/zuche-intf-cs-web.queryBankList")
    suspend fun queryBankList(@Body query: OutMessage<Any>): Response<InMessage<QueryBankListResp>>


    // 获取银行卡列表
    @POST("los/zuche-intf-cs-web.queryBankCardList")
    suspend fun queryBankCardList(@Body query: OutMessage<Any>): Response<InMessage<QueryBankCardListResp>>


    // 获取员工薪资提现欠款
    @POST("los/zuche-intf-cs-web.queryDebtAmount")
    suspend fun queryDebtAmount(@Body query: OutMessage<Any>): Response<InMessage<QueryDebtAmountResp>>

    // 获取员工结算金额、保证金
    @POST("los/zuche-intf-cs-web.queryStaffBalance")
    suspend fun queryStaffBalance(@Body query: OutMessage<Any>): Response<InMessage<QueryStaffBalanceResp>>

    // 获取员工提现、运营补贴、优化补贴
    @POST("los/zuche-intf-cs-web.queryStaffIncome")
    suspend fun queryStaffIncome(@Body query: OutMessage<Any>): Response<InMessage<QueryStaffIncomeResp>>

    // 获取员工今日取车指派取车、停车位置复核单量
    @POST("los/zuche-intf-cs-web.queryWorkOrderByToday")
    suspend fun queryWorkOrderByToday(@Body query: OutMessage<Any>): Response<InMessage<QueryWorkOrderByTodayResp>>

    // 获取历史账单信息
    @POST("los/zuche-intf-cs-web.queryWorkBill")
    suspend fun queryWorkBill(@Body query: OutMessage<QueryWorkBillReq>): Response<InMessage<QueryWorkBillResp>>

    // 获取历史账单详情
    @POST("los/zuche-intf-cs-web.queryWorkBillDetail")
    suspend fun queryWorkBillDetail(@Body query: OutMessage<QueryWorkBillDetailReq>): Response<InMessage<QueryWorkBillDetailResp>>

    // 获取历史账单邀请补贴信息
    @POST("los/zuche-intf-cs-web.queryInviteStaffInfo")
    suspend fun queryRewardDetail(@Body query: OutMessage<QueryWorkBillDetailReq>): Response<InMessage<QueryWorkRewardDetailResp>>
}
