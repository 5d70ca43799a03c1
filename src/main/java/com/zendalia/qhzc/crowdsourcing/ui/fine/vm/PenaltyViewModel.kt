/*
 * Drives a paged penalty-record list, a detail lookup and an appeal submission for the UI. The
 * refreshing and loading LiveData, observed once the view model is created, change the shared page
 * counter nextIndex and then call queryPenaltyList. That call appends rows to the observable list
 * and posts a finished status back to the same LiveData. Detail and appeal requests each run once
 * in viewModelScope and publish to their own LiveData. Every non-OK response is sent to
 * appHintMessageBean as a message.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.AppealDeductRemarkReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDeductRemarkDetailForAppReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDeductRemarkListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkDetailForAppResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.fine.repository.PenaltyRepository
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus

import kotlinx.coroutines.launch

/**
 * 罚款业务viewmodel
 * @property penaltyRepository PenaltyRepository
 * @property penaltyRecordBeanList ObservableArrayList<QueryDeductRemarkListResp.DeductRemarkBean>
 * @property nextIndex Int
 * @property refreshing MutableLiveData<RefreshStatus>
 * @property loading MutableLiveData<LoadmoreStatus>
 * @property penaltyDetailsMut MutableLiveData<DeductRemarkVO>
 * @property appealDeductResult MutableLiveData<Boolean>
 */
class PenaltyViewModel(application: Application) : AppBaseViewModel(application) {

    // 注入Repository
    @InjectOwner
    val penaltyRepository: PenaltyRepository = PenaltyRepository()

    // 罚款列表
    val penaltyRecordBeanList = ObservableArrayList<QueryDeductRemarkListResp.DeductRemarkBean>()

    // 分页
    private var nextIndex = 1

    // 下拉刷新
    val refreshing = MutableLiveData<RefreshStatus>()

    // 加载更多
    val loading = MutableLiveData<LoadmoreStatus>()

    // 罚单详情
    val penaltyDetailsMut = MutableLiveData<DeductRemarkVO>()

    // 罚单申诉结果
    val appealDeductResult = MutableLiveData<Boolean>()

    /**
     * Both observers are bound to the owner's lifecycle, so statuses are only acted on while it is
     * active; a status without the in-progress flag is ignored.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
        // 观察下拉刷新状态,刷新第一页
        refreshing.observe(owner) { it ->
            if (it.isRefreshing) {
                // The counter must be reset before the query, because queryPenaltyList reads
                // nextIndex to choose the page, whether to clear and which LiveData to answer.
                nextIndex = 1
                queryPenaltyList()
            }
        }
        // 观察加载更多状态，加载下一页
        loading.observe(owner) { it ->
            if (it.isLoadmoreing) {
                // Load-more advances the page first, so from page 1 the request asks for page 2.
                nextIndex++
                queryPenaltyList()
            }
        }
    }

    /**
     * 查询罚款列表
     *
     */
    fun queryPenaltyList() {
        // nextIndex is read again after the request returns, so it decides whether refreshing or
        // loading receives the final status.
        viewModelScope.launch {

            // 第一页时，需要清空列表
            if (nextIndex == 1) {
                // Clearing only on page 1 makes a refresh replace the list, while later pages
                // append to it.
                penaltyRecordBeanList.clear()
            }
            // 发起请求
            val inMessage = appPostNetReqeust {
                val req = QueryDeductRemarkListReq().apply {
                    pageNo = "$nextIndex"
                    // Page size is fixed at 20, sent as a string like the page number.
                    recordsPerPage = "20"
                }
                penaltyRepository.mainApi.queryDeductRemarkList(OutMessage(req))
            }

            // Only RespCode.OK counts as success; any other code takes the error branch below.
            if (inMessage.responseCode == RespCode.OK) {
                val resp = (inMessage.model as QueryDeductRemarkListResp?)
                val dataList = resp?.deductRemarkVOList
                // A missing model, a null list and an empty list are all treated as no data, and
                // nothing is appended.
                if (dataList.isNullOrEmpty()) {
                    // 无数据
                    if (nextIndex == 1) {
                        // The last flag is false here and true in the data branch below, which
                        // tells the view whether rows arrived.
                        refreshing.postValue(RefreshStatus(false, true, false))
                    } else {
                        loading.postValue(LoadmoreStatus(false, true, false))
                    }
                } else {
                    // 有数据
                    penaltyRecordBeanList.addAll(dataList)
                    if (nextIndex == 1) {
                        refreshing.postValue(RefreshStatus(false, true, true))
                    } else {
                        loading.postValue(LoadmoreStatus(false, true, true))
                    }
                }
            } else {
                // 接口错误
                if (nextIndex == 1) {
                    // A failed first page leaves nextIndex at 1, so the next refresh asks for page
                    // 1 again.
                    refreshing.postValue(RefreshStatus(false, false))
                } else {
                    loading.postValue(LoadmoreStatus(false, false, false))
                    // Stepping back lets the next load-more retry the same page; for example,
                    // failing on page 3 returns the counter to 2, and the next load-more raises it
                    // to 3 again.
                    nextIndex--
                }
                appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
            }
        }
    }

    /**
     * 查询罚单详情
     *
     * @param deductId
     */
    fun queryPenaltyDetails(deductId: String) {
        viewModelScope.launch {
            val inMessage = appPostNetReqeust {
                val req = QueryDeductRemarkDetailForAppReq().apply {
                    this.deductId = deductId
                }
                penaltyRepository.mainApi.queryDeductRemarkDetailForApp(OutMessage(req))
            }
            if (inMessage.responseCode == RespCode.OK) {
                val resp = (inMessage.model as QueryDeductRemarkDetailForAppResp?)
                // This may post null when the response carries no model or no record.
                penaltyDetailsMut.postValue(resp?.deductRemarkVO)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
            }
        }
    }

    /**
     * 罚款申诉
     *
     * @param deductId
     * @param remark
     */
    fun appealDeductRemark(deductId: String, remark: String) {
        viewModelScope.launch {
            // Only an empty string is rejected, so a whitespace-only reason is still sent; no
            // request is made on rejection.
            if (remark.isEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请填写申诉理由!"))
                return@launch
            }
            val inMessage = appPostNetReqeust {
                val req = AppealDeductRemarkReq().apply {
                    this.deductId = deductId
                    this.appealRemark = remark
                }
                penaltyRepository.mainApi.appealDeductRemark(OutMessage(req))
            }
            if (inMessage.responseCode == RespCode.OK) {
                // Failure never posts false here; the caller learns of it only through the hint
                // message.
                appealDeductResult.postValue(true)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
            }
        }
    }

}
