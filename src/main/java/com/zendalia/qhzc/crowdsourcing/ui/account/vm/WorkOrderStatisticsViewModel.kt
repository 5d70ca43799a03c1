/*
 * Loads a paged list of tasks, requested with workOrderStatus "3", and a separate statistics
 * summary, and exposes both to the view as observable state. The view sets refreshing or loading.
 * The observers registered in onViewModelCreated then reset or advance nextIndex and call
 * queryTaskList. That method clears the list on page 1, sends a request built from the city and
 * the stored coordinates, appends the results and posts a status back. queryStatic fetches the
 * statistics into workOrderStatisticsRespMut on its own, and failures from either request reach
 * the view through appHintMessageBean.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.TaskReq
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.WorkOrderStatisticsResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import com.zendalia.qhzc.crowdsourcing.util.staffWorkCityId
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus
import kotlinx.coroutines.launch

class WorkOrderStatisticsViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    val accountRepository = AccountRepository()
    val taskListBeanList = ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean>()
    /**
     * One-based page number sent as pageNo. Page 1 means a refresh that replaces the list, and any
     * higher page is a load-more that appends to it.
     */
    var nextIndex = 1

    val refreshing = MutableLiveData<RefreshStatus>()
    val loading = MutableLiveData<LoadmoreStatus>()
    val workOrderStatisticsRespMut = MutableLiveData<WorkOrderStatisticsResp>()

    override fun onViewModelCreated(owner: LifecycleOwner) {

        refreshing.observe(owner, Observer { refreshStatus ->
            if (refreshStatus.isRefreshing) {
                // Only a status whose isRefreshing is true starts a query, so other values posted
                // to refreshing do not trigger a request.
                nextIndex = 1
                queryTaskList()
            }
        })

        loading.observe(owner, Observer { loadmoreStatus ->
            if (loadmoreStatus.isLoadmoreing) {
                // The page is advanced before the request. If the load-more fails, queryTaskList
                // decrements it again so the same page is asked for next time.
                nextIndex += 1
                queryTaskList()
            }
        })
    }

    fun queryTaskList() {
        viewModelScope.launch {
            if (nextIndex == 1) {
                // The list is cleared before the request is sent, so a refresh empties the list
                // even when the request then fails.
                taskListBeanList.clear()
            }
            val reponse = appPostNetReqeust {
                val taskReq = TaskReq()
                taskReq.cityId = staffWorkCityId
                // A stored coordinate that is missing, empty or throws on read becomes an empty
                // string instead of stopping the request.
                taskReq.latitude = try {
                    with(KvpRoomHelper.roomDao.get("USER_CURRENT_LAT")?.stringValue) {
                        if (this.isNullOrEmpty()) {
                            ""
                        } else {
                            this
                        }
                    }
                } catch (e: Exception) {
                    ""
                }
                taskReq.longitude = try {
                    with(KvpRoomHelper.roomDao.get("USER_CURRENT_LON")?.stringValue) {
                        if (this.isNullOrEmpty()) {
                            ""
                        } else {
                            this
                        }
                    }
                } catch (e: Exception) {
                    ""
                }
                // The page is sent as text, so nextIndex 3 becomes "3".
                taskReq.pageNo = "" + nextIndex
                taskReq.distanceOrderBy = "1"
                taskReq.powerOrderBy = "0"
                taskReq.workOrderStatus = "3"
                accountRepository.mainApi.task(
                    OutMessage(taskReq)
                )

            }

            if (reponse.responseCode == RespCode.OK) {
                val taskListBeen = reponse.model?.list
                // A null or empty list appends nothing and posts a status whose third argument is
                // false, while a non-empty page posts true.
                if (taskListBeen == null || taskListBeen.isEmpty()) {
                    if (nextIndex == 1) {
                        refreshing.postValue(RefreshStatus(false, true, false))
                    } else {
                        loading.postValue(LoadmoreStatus(false, true, false))
                    }
                } else {
                    taskListBeanList.addAll(taskListBeen)
                    if (nextIndex == 1) {
                        refreshing.postValue(RefreshStatus(false, true, true))
                    } else {
                        loading.postValue(LoadmoreStatus(false, true, true))
                    }
                }
            } else {
                // On failure, a refresh stays on page 1, but a load-more moves nextIndex back (for
                // example from 3 to 2), so the next load-more requests page 3 again.
                if (nextIndex == 1) {
                    refreshing.postValue(RefreshStatus(false, false))
                } else {
                    loading.postValue(LoadmoreStatus(false, false, false))
                    nextIndex -= 1
                }
                appHintMessageBean.postValue(AppHintMessageBean(reponse.responseMsg))

            }

        }

    }


    /**
     * Sends an empty OutMessage and posts the model to workOrderStatisticsRespMut only when the
     * response code is RespCode.OK. The posted model may be null.
     */
    fun queryStatic() {
        viewModelScope.launch {
            val reponse = appPostNetReqeust {
                accountRepository.mainApi.workOrderStatistics(OutMessage<Any?>())
            }

            if (reponse.responseCode == RespCode.OK) {
                workOrderStatisticsRespMut.postValue(reponse.model)
            } else {
                // Prefixing with an empty string turns a null message into the text "null".
                appHintMessageBean.postValue(AppHintMessageBean("" + reponse.responseMsg))

            }

        }

    }
}
