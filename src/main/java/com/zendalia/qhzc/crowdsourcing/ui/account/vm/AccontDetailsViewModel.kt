/*
 * Backs an account screen with a worker's balance figures, a paged list of capital flow records
 * and per-bill details. Each time the screen resumes, three balance queries run in parallel and
 * are merged into one AccountInfoBean posted to accountInfoBeanMut. The capital list is driven by
 * two status LiveData fields that both the view and this model write. When the view posts a status
 * that asks for a refresh or a load-more, an observer sets nextIndexCapital and calls
 * queryMoneyList. That call fills capitalBeanList and posts back a stopped status.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkBillDetailReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccontDetailsViewModel(application: Application) : AppBaseViewModel(application) {

    @InjectOwner
    val accountRepository: AccountRepository = AccountRepository()

    private var pageNo = 1
    val accountInfoBeanMut = MutableLiveData<AccountInfoBean>()
    /**
     * Observable list the UI reads directly; refresh empties it and each successful page is
     * appended to it.
     */
    val capitalBeanList = ObservableArrayList<QueryWorkCapitalListResp.CapitalBean>()
    // "0" reloads the capital list from the start, "1" loads the page after the last item
    var nextIndexCapital: String = ""
    /**
     * Written both ways: the view posts a refreshing status to start a reload, and queryMoneyList
     * posts a non-refreshing one when the request ends.
     */
    val capitalflowreFreshing = MutableLiveData<RefreshStatus>()
    val capitalflowloading = MutableLiveData<LoadmoreStatus>()
    val queryWorkBillDetailRespMut = MutableLiveData<QueryWorkBillDetailResp>()
    val rewardDetailBeanList = ObservableArrayList<QueryWorkRewardDetailBean>()
    /**
     * Must run before the view posts any status, otherwise refresh and load-more requests are
     * never started.
     */
    override fun onViewModelCreated(owner: LifecycleOwner){
        capitalflowreFreshing.observe(owner){
            if(it.isRefreshing){
                nextIndexCapital = "0"
                queryMoneyList()
            }
        }
        capitalflowloading.observe(owner){
            if(it.isLoadmoreing){
                nextIndexCapital = "1"
                queryMoneyList()
            }
        }

    }

    fun queryAccountInfo() {
        viewModelScope.launch {
            // The three async blocks are all launched before any await, so the requests run
            // concurrently and the total wait is roughly the slowest one.
            val queryStaffBalanceBeanAsync = async {
                appPostNetReqeust { accountRepository.moneyApi.queryStaffBalance(OutMessage()) }
            }
            val queryStaffIncomeBeanAsync = async {
                appPostNetReqeust { accountRepository.moneyApi.queryStaffIncome(OutMessage()) }
            }
            val queryStaffDepositBeanAsync = async {
                appPostNetReqeust { accountRepository.moneyApi.queryStaffDeposit( OutMessage()) }
            }
            val queryStaffBalanceBean = queryStaffBalanceBeanAsync.await()
            val queryStaffIncomeBean = queryStaffIncomeBeanAsync.await()
            val queryStaffDepositBean = queryStaffDepositBeanAsync.await()
            val queryStaffBalanceResp = (queryStaffBalanceBean).model
            val queryStaffIncomeResp = (queryStaffIncomeBean).model
            val queryStaffDepositResp = (queryStaffDepositBean).model
            // If a response has no model, its string template yields the text "null" for that
            // figure rather than failing.
            val accountInfoBean = AccountInfoBean(
                "${queryStaffBalanceResp?.availableBalance}",
                "${queryStaffIncomeResp?.noAccountAmount}",
                "${queryStaffDepositResp?.depositBalance}",
            )
            accountInfoBeanMut.postValue(accountInfoBean)
        }
    }

    fun queryMoneyList() {
        viewModelScope.launch {
            if (nextIndexCapital == "0") {
                // Cleared before the request is sent, so a refresh empties the list even if the
                // request then fails.
                capitalBeanList.clear()
            }
            val queryWorkCapitalListBean = appPostNetReqeust {
                val queryWorkCapitalListReq = QueryWorkCapitalListReq()
                queryWorkCapitalListReq.pageSize = "20"
                // Load-more uses the transTime of the last loaded record as the cursor, so the
                // list must already hold at least one item. If capitalBeanList is empty,
                // get(lastIndex) throws.
                if (nextIndexCapital == "1") {
                    queryWorkCapitalListReq.transTime =
                        capitalBeanList.get(capitalBeanList.lastIndex).transTime

                }
                // pageType carries the same "0" or "1" flag, telling the server whether this is a
                // first page or a continuation.
                queryWorkCapitalListReq.pageType = nextIndexCapital
                accountRepository.moneyApi.queryWorkCapitalList(OutMessage(queryWorkCapitalListReq))
            }
            if (queryWorkCapitalListBean.responseCode == RespCode.OK) {
                val queryWorkCapitalListResp = (queryWorkCapitalListBean)?.model
                val capitalList = queryWorkCapitalListResp?.capitalList
                // An empty or missing page posts stopped statuses to both refresh and load-more
                // with the last flag false. A non-empty page posts only the status that matches
                // the current mode, with the last flag true.
                if (!capitalList.isNullOrEmpty()) {
                    capitalBeanList.addAll(capitalList)
                    if (nextIndexCapital == "0") {
                        capitalflowreFreshing.postValue(RefreshStatus(false, true, true))
                    }
                        else capitalflowloading.postValue(LoadmoreStatus(false, true, true))

                } else {
                    capitalflowreFreshing.postValue(RefreshStatus(false, true, false))
                    capitalflowloading.postValue(LoadmoreStatus(false, true, false))
                }
            } else {
                // On a non-OK response, the matching status is stopped and the server's
                // responseMsg is shown through appHintMessageBean.
                if (nextIndexCapital == "0") {
                    capitalflowreFreshing.postValue(RefreshStatus(false, false))
                } else
                    capitalflowloading.postValue(LoadmoreStatus(false, false, false))
                appHintMessageBean.postValue(
                    AppHintMessageBean(
                        queryWorkCapitalListBean.responseMsg
                    )
                )
            }

        }
    }

    /**
     * Posts the bill detail only when the response is OK; any other response is dropped without a
     * hint.
     */
    fun queryBillDetaisl(billNo:String) {
        viewModelScope.launch {
            val queryBillDetailBean = appPostNetReqeust {
                accountRepository.moneyApi.queryWorkBillDetail( OutMessage(QueryWorkBillDetailReq(billNo)))
            }
            if (queryBillDetailBean.responseCode == RespCode.OK) {
                queryWorkBillDetailRespMut.postValue((queryBillDetailBean).model)
            }
        }
    }
    fun queryRewardDetials(billNo:String) {
        viewModelScope.launch {
            val queryRewardDetailBean = appPostNetReqeust {
                accountRepository.moneyApi.queryRewardDetail( OutMessage(QueryWorkBillDetailReq(billNo)))
            }
            if (queryRewardDetailBean.responseCode == RespCode.OK) {
            }
        }
    }
    /**
     * Reloads the account figures on every resume, so the totals stay current after returning from
     * other screens.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        queryAccountInfo()
    }
}
