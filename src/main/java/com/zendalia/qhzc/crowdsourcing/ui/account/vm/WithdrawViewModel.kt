/*
 * Backs the withdraw screen with two flows that share the withdrawInputBean the page fills in. On
 * each resume, queryAccountInfo runs the balance, income and deposit queries in parallel, waits
 * for all three and posts one combined AccountInfoBean. withdraw checks the entered amount, sends
 * it as a withdraw request and posts a success or failure WithdrawResultBean. Input problems go
 * out through the inherited appHintMessageBean, and both results reach the page through LiveData.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.BalanceWithdrawReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffBalanceResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffIncomeResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WithdrawViewModel(application: Application) : AppBaseViewModel(application) {

    // 页面输入数据
    var withdrawInputBean: WithdrawInputBean = WithdrawInputBean()

    @InjectOwner
    val accountRepository = AccountRepository()

    // 账户信息异步更新
    val accountInfoBeanMut = MutableLiveData<AccountInfoBean>()

    // 提现结果
    val withdrawResulrMut = MutableLiveData<WithdrawResultBean>()

    /**
     * Does nothing at creation, so the first account load comes from onResume.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * The three async blocks start together inside one launch, so the total wait is about the
     * slowest request rather than their sum.
     */
    fun queryAccountInfo() {
        viewModelScope.launch {
            val asyncBalance = async {
                appPostNetReqeust {
                    accountRepository.moneyApi.queryStaffBalance(OutMessage<Any>())
                }
            }

            val asyncIncome = async {
                appPostNetReqeust {
                    accountRepository.moneyApi.queryStaffIncome(OutMessage<Any>())
                }
            }

            val asyncDeposit = async {
                appPostNetReqeust {
                    accountRepository.moneyApi.queryStaffDeposit(OutMessage<QueryWorkCapitalListReq>())
                }
            }
            // Each cast throws if appPostNetReqeust returns something other than an InMessage,
            // which ends the coroutine without posting anything.
            val inMessageBalance = asyncBalance.await() as InMessage
            val inMessageIncome = asyncIncome.await() as InMessage
            val inMessageDeposit = asyncDeposit.await() as InMessage

            // The nullable casts let a missing model through, and string templates then render it
            // as the text "null" (e.g. no balance model gives availableBalance "null").
            val modelBalance = inMessageBalance.model as QueryStaffBalanceResp?
            val modelIncome = inMessageIncome.model as QueryStaffIncomeResp?
            val modelDeposit = inMessageDeposit.model as QueryStaffDepositResp?

            val accountInfo =
                AccountInfoBean(
                    "${modelBalance?.availableBalance}",
                    "${modelIncome?.noAccountAmount}",
                    "${modelDeposit?.depositBalance}"
                )
            // postValue hands the value to the main thread; if several posts arrive before
            // delivery, observers see only the latest.
            accountInfoBeanMut.postValue(accountInfo)

        }
    }

    fun withdraw() {
        viewModelScope.launch {
            // Only a null or empty amount is stopped here; any other text, such as "0", is sent to
            // the server unchanged.
            if (withdrawInputBean.withdrawMoney.isNullOrEmpty()) {
                appHintMessageBean.postValue(
                    AppHintMessageBean("请输入正确的提现金额")
                )
                return@launch
            }
            val inMessage = appPostNetReqeust {
                val req = BalanceWithdrawReq()
                // The amount goes out as the raw input string, with no parsing or formatting.
                req.amount = withdrawInputBean.withdrawMoney
                accountRepository.moneyApi.balanceWithdraw(OutMessage(req))
            } as InMessage

            // On failure, appending "" turns a null responseMsg into the text "null" instead of
            // passing null on.
            if (inMessage.responseCode == RespCode.OK)
                withdrawResulrMut.postValue(
                    WithdrawResultBean(true, "")
                )
            else
                withdrawResulrMut.postValue(
                    WithdrawResultBean(false, inMessage.responseMsg + "")
                )
        }
    }


    /**
     * Reloads the account figures each time the screen resumes, so they refresh after a withdraw
     * or a return from another page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        queryAccountInfo()
    }
}
