/*
 * Drives a paged list of fund-flow records and loads the category choices used to filter it. The
 * view posts refresh or load-more statuses into two LiveData fields, and the observers registered
 * in onViewModelCreated reset or advance pageNo and call queryMoneyList. queryMoneyList fetches
 * one page of 20, appends it to capitalBeanList and posts the outcome back into the same two
 * fields. onViewModelCreated must run before posted statuses trigger any loading.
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
import com.zendalia.qhzc.crowdsourcing.api.req.QuerycatalogReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkBillReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CatalogResults
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QuerycatalogResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus
import kotlinx.coroutines.launch

class AccontPendingViewModel(application: Application) :
    AppBaseViewModel(application) {
    @InjectOwner
    val accountRepository =
        AccountRepository()

    /**
     * One-based page cursor. Refresh resets it to 1 and load-more increments it before the
     * request, so a failed page 3 request rolls it back to 2.
     */
    private var pageNo = 1

    /**
     * Sent as transCategory on every page request, so set it before triggering a refresh.
     */
    var type = ""

    // 资金流水表格数据
    val capitalBeanList = ObservableArrayList<QueryWorkBillBean>()

    //  资金流水刷新
    val capitalflowreFreshing = MutableLiveData<RefreshStatus>()

    //  资金流水加载更多
    val capitalflowloading = MutableLiveData<LoadmoreStatus>()

    // 资金流水类型
    val catalogResultsListMut = MutableLiveData<List<CatalogResults>?>()

    override fun onViewModelCreated(owner: LifecycleOwner) { //对资金列表进行监听
        capitalflowreFreshing.observe(owner, {
            if (it.isRefreshing) {
                pageNo = 1
                queryMoneyList()
            }
        })
        //加载更多监听
        capitalflowloading.observe(owner, {
            if (it.isLoadmoreing) {
                pageNo++
                queryMoneyList()
            }
        })
    }

    //查询资金流水
    fun queryMoneyList() {
        viewModelScope.launch {
            // Clearing here, before the request, means a refresh empties the table even when the
            // request then fails.
            if (pageNo == 1) {
                capitalBeanList.clear()
            }
            val inMsg = appPostNetReqeust {
                val req = QueryWorkBillReq()
                req.pageSize = "20"
                // Converts the page number to a string, so page 3 is sent as "3".
                req.pageNo = "" + pageNo
                req.transCategory = type
                accountRepository.moneyApi
                    .queryWorkBill(OutMessage(req))
            }

            if (inMsg.responseCode == RespCode.OK) {
                // The nullable cast lets a missing model fall through to the empty-list branch
                // instead of throwing.
                val workBillResp = inMsg.model as QueryWorkBillResp?
                val list = workBillResp?.list
                if (!list.isNullOrEmpty()) { //后台数据完成
                    capitalBeanList.addAll(list)
                    if (pageNo == 1) {
                        capitalflowreFreshing.postValue(RefreshStatus(false, true, true))
                    } else {
                        capitalflowloading.postValue(LoadmoreStatus(false, true, true))
                    }
                } else {
                    // An empty page posts "no more data" to both refresh and load-more. This
                    // happens even when page 1 is empty, so neither control keeps spinning.
                    capitalflowreFreshing.postValue(RefreshStatus(false, true,false))
                    capitalflowloading.postValue(LoadmoreStatus(false, true, false))
                }
            } else {
                if (pageNo == 1) {
                    capitalflowreFreshing.postValue(RefreshStatus(false, false))
                } else {
                    // Undoes the earlier increment so the next load-more retries the page that
                    // failed.
                    pageNo--
                    capitalflowloading.postValue(LoadmoreStatus(false, false, false))
                }
                // Shows the server's error message for both failed refresh and failed load-more.
                appHintMessageBean.postValue(AppHintMessageBean(inMsg.responseMsg))
            }
        }
    }


    // 获取资金类型
    fun queryType() {
        //viewModelScope在ViewModel的生命周期结束时取消协程
        viewModelScope.launch {
            val inMsg = appPostNetReqeust {
                val req = QuerycatalogReq("zbwork_bill_type")
                accountRepository.moneyApi
                    .querycatalog(OutMessage(req))
            }
            if (inMsg.responseCode == RespCode.OK) {
                // A missing model posts a null list, which observers must tolerate.
                val querycatalogResp = inMsg.model as QuerycatalogResp?
                catalogResultsListMut.postValue(querycatalogResp?.catalogResultsList)

            }
        }
    }

}
