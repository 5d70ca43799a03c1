/*
 * Loads a paged violation list and single violation details through the repository's mainApi, and
 * exposes the results to the view. The view posts pull-to-refresh and load-more statuses into
 * refreshing and loading, which start queryPenaltyList; that method reads nextIndex as the page to
 * request and posts completion statuses back into the same LiveData. breakRuleRecordBeanList
 * accumulates the pages, and after each successful response hasData records whether the list holds
 * any rows. Server errors go to appHintMessageBean as a hint message.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryPeccancyListReq
import com.zendalia.qhzc.crowdsourcing.api.req.queryPeccancyDetailReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.repository.BreakRuleRepository
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus

import kotlinx.coroutines.launch

class BreakRuleViewModel(application: Application) : AppBaseViewModel(application) {

    @InjectOwner
    var mBreakRuleRepository: BreakRuleRepository = BreakRuleRepository()

    // 是否有数据
    var hasData: Boolean = true

    val breakRuleRecordBeanList = ObservableArrayList<QueryPeccancyListBean>()

    /**
     * Page number sent as startIndex, where 1 is the first page and clears the list. Refresh
     * resets it to 1, load-more increments it before the request, and a failed load-more
     * decrements it again.
     */
    var nextIndex: Int = 1

    val refreshing = MutableLiveData<RefreshStatus>()

    val loading = MutableLiveData<LoadmoreStatus>()

    val breakRuleRecordBeanDetails = MutableLiveData<QueryPeccancyDetailResp>()

    /**
     * The observers are registered here, so refresh and load-more start no query until this has
     * run with a lifecycle owner.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
        refreshing.observe(owner) {
            // Only statuses with isRefreshing true start a query, so the completion statuses
            // posted by queryPenaltyList do not loop back into another request while that flag is
            // false.
            if (it.isRefreshing) {
                nextIndex = 1
                queryPenaltyList()
            }
        }

        loading.observe(owner) {
            if (it.isLoadmoreing) {
                // Example: with pages 1 and 2 loaded, nextIndex is 2, so load-more makes it 3 and
                // requests rows 41 to 60 at 20 per page.
                nextIndex++
                queryPenaltyList()
            }
        }
    }

    /**
     * 查询违章列表
     */
    fun queryPenaltyList() {
        viewModelScope.launch {
            if (nextIndex == 1) {
                // The clear runs before the request, so on page 1 the list is emptied even if the
                // request then fails.
                breakRuleRecordBeanList.clear()
            }
            val message = appPostNetReqeust {
                mBreakRuleRepository.run {
                    mainApi.queryPeccancyList(OutMessage(QueryPeccancyListReq().apply {
                        startIndex = "" + nextIndex
                        pageSize = "20"
                    }))
                }
            }
            if (message.responseCode == RespCode.OK) {
                (message.model as QueryPeccancyListResp?)?.list?.let {
                    // The third status argument is false when the page brought no rows and true
                    // when rows were appended.
                    if (it.isEmpty()) {
                        if (nextIndex == 1) {
                            refreshing.postValue(RefreshStatus(false, true, false))
                        } else {
                            loading.postValue(LoadmoreStatus(false, true, false))
                        }
                    } else {
                        breakRuleRecordBeanList.addAll(it)
                        if (nextIndex == 1) {
                            refreshing.postValue(RefreshStatus(false, true, true))
                        } else {
                            loading.postValue(LoadmoreStatus(false, true, true))
                        }
                    }
                } ?: run {
                    if (nextIndex == 1) {
                        refreshing.postValue(RefreshStatus(false, true, false))
                    } else {
                        loading.postValue(LoadmoreStatus(false, true, false))
                    }
                }
                // Only set after an OK response, so a failed request leaves the previous value in
                // place.
                hasData = breakRuleRecordBeanList.size > 0
            } else {
                if (nextIndex == 1) {
                    refreshing.postValue(RefreshStatus(false, false))
                } else {
                    loading.postValue(LoadmoreStatus(false, false, false))
                    // Undoes the increment from the loading observer, so the next load-more asks
                    // for the same page again.
                    nextIndex--
                }
                appHintMessageBean.postValue(AppHintMessageBean(message.responseMsg))
            }
        }
    }

    /**
     * 查询违章详情
     */
    fun queryPenaltyDetails(illeagalNo: String) {
        viewModelScope.launch {
            val message = appPostNetReqeust {
                mBreakRuleRepository.run {
                    mainApi.queryPeccancyDetail(
                        OutMessage(queryPeccancyDetailReq().apply {
                            this.illeagalNo = illeagalNo
                        })
                    )
                }
            }
            if (message.responseCode == RespCode.OK) {
                // The model is cast as nullable, so observers receive null when an OK response
                // carries no model.
                breakRuleRecordBeanDetails.postValue(message.model as QueryPeccancyDetailResp?)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(message.responseMsg))
            }
        }
    }
}
