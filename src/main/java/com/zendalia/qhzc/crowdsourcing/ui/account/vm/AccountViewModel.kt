/*
 * Backs the account screen: each public query launches a coroutine in viewModelScope and hands the
 * work to a helper object built around this view model, while results reach the UI through the
 * MutableLiveData fields declared here. The deposit refund runs inline instead, chaining a balance
 * query and a withdrawal request against accountRepository.moneyApi and wrapping both in the
 * loading dialog. Account info is reloaded on every resume.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.BuildConfig
import com.zendalia.qhzc.crowdsourcing.api.req.DepositWithdrawReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.PayStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.EarnestPayPreInfo
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository

import kotlinx.coroutines.launch

class AccountViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * 保证金缴纳信息
     */
    var earnestPayPreInfo=EarnestPayPreInfo("${BuildConfig.EARNEST_MONEY}","" +
            "1、保证金是个人进入公司平台接单的必备条件，个人账户必须满足${BuildConfig.EARNEST_MONEY}元保证金.<br><br>" +
            "2、保证金退款时个人默认同意将账户保证金用于以下费用扣减：<br>"+
            "①因个人原因造成的公司车辆违章等违反交规行为的罚款及违约金；<br>"+
            "②因个人原因导致的公司车辆物品丢失、破损等资产安全问题，按公司损坏/丢失物品价值进行费用扣减 </br>；<br>"+
            "③个人原因在平台存在的其它欠款。 </br>",
            " 1、退款条件：无任何未支付扣罚欠款，且在平台停止接单满30个自然日。<br>" +
                    "2、退款流程：客户正常系统发起退款，系统原路退回，申请发起后3-5个工作日退回指定账户。<br>" +
                    "3、账户异常退款：客户正常系统发起退款，后台线下BPM流程退款，退款时间7-15个工作日退回指定账户。")
    @InjectOwner
    val accountRepository = AccountRepository()

    val payStaffDepositRespMut = MutableLiveData<PayStaffDepositResp>()
    val isPayOkMut = MutableLiveData<Boolean>()

    val staffDepositStatusMut =
            MutableLiveData<StaffDepositStatus>()

    /**
     * 获取保证金支付参数
     */
    fun queryAlipayParam() {
        viewModelScope.launch {
            QueryAlipayParam(this@AccountViewModel)()
        }
    }

    /**
     * 查询订单是否支付成功
     */
    fun queryPayResult() {
        viewModelScope.launch {
            AccountViewModelQueryPayResult(this@AccountViewModel)()
        }
    }

    /**
     * 点击保证金按钮
     */
    fun clickStaffDepositBtn() {
        queryStaffDeposit()

    }

    /**
     * 请求查询员工保证金状态
     */
    private fun queryStaffDeposit() {
        viewModelScope.launch {
            AccountViewModelQueryStaffDeposit(this@AccountViewModel)()
        }
    }

    /**
     * 退还保证金流水列表
     */
    val queryDepositCapitalListRespMut = MutableLiveData<QueryDepositCapitalListResp>()

    fun queryDepositCapitalList() {
        viewModelScope.launch {
            QueryDepositCapitalList(this@AccountViewModel)()
        }
    }

    /**
     * Posted true only after both the balance query and the withdrawal succeed; failures go to
     * appHintMessageBean instead, so this is never posted false.
     */
    val isWithDrawOk = MutableLiveData<Boolean>()
    /**
     * 保证金退款
     */
    fun depositWithdraw() {
        viewModelScope.launch {
            isShowLoading().postValue(LoadingDialogBean(true))
            // The caller supplies no refund amount: the current deposit balance is fetched first,
            // and the withdrawal then requests exactly that balance.
            var originMsg = appPostNetReqeust {
                val reqMsg = OutMessage<QueryWorkCapitalListReq>()
                accountRepository.moneyApi.queryStaffDeposit(reqMsg)
            }
            // If the balance query fails, the withdrawal is never sent and the server's message is
            // shown.
            if (originMsg.responseCode != RespCode.OK) {
                appHintMessageBean.postValue(AppHintMessageBean(originMsg.responseMsg))
            } else {
                var withDrawMsg = appPostNetReqeust {
                    val req = DepositWithdrawReq()
                    // The response model is cast to QueryStaffDepositResp, and the !! makes a null
                    // model or balance throw here instead of sending an empty amount.
                    req.applyAmount = (originMsg.model as QueryStaffDepositResp?)?.depositBalance!!
                    var outMsg = OutMessage(req)
                    accountRepository.moneyApi.depositWithdraw(outMsg)
                }
                if (withDrawMsg.responseCode == RespCode.OK) {
                    isWithDrawOk.postValue(true)
                } else {
                    appHintMessageBean.postValue(AppHintMessageBean(withDrawMsg.responseMsg))
                }
            }
            // Runs after either branch, so the dialog opened above closes whether the refund
            // succeeded or not.
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * 账户信息
     */
    val accountInfoBeanMut = MutableLiveData<AccountInfoBean>()

    /**
     * 查询账户信息
     */
    fun queryAccountInfo() {
        viewModelScope.launch {
            // Unlike the other helpers, this one also receives the launching coroutine scope as an
            // argument.
            QueryAccountInfo(this@AccountViewModel)(this)
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume of the owner reloads account info, so the screen shows fresh data on return.
        queryAccountInfo()
    }

    /**
     * Holds the deposit state: whether the staff member is on duty, and the deposit amount as a
     * string that defaults to "0".
     */
    class StaffDepositStatus(

        /**
         * 是否上岗
         */
        var isOnWorking: Boolean = false,
        /**
         * 保证金金额
         */
        var depositMoeny:String="0"
    ) {}
}
