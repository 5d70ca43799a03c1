/*
 * Loads today's work-order counts for the workbench and publishes them through LiveData.
 * queryStaticInfo launches a coroutine in viewModelScope and sends an empty OutMessage through the
 * repository's MoneyApi, wrapped in appPostNetReqeust. On an OK response code it posts the counts
 * to workorderCountVoMut. Otherwise it posts a hint message whose button calls queryStaticInfo
 * again.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkOrderByTodayResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.workbench.repository.WorkBenchRepository
import kotlinx.coroutines.launch

class WorkBenchViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    var workBenchRepository: WorkBenchRepository = WorkBenchRepository()

    val workorderCountVoMut = MutableLiveData<QueryWorkOrderByTodayResp.WorkorderCountVo>()


    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun queryStaticInfo() {
        viewModelScope.launch {
            val resp = appPostNetReqeust {
                workBenchRepository.moneyApi.queryWorkOrderByToday(OutMessage<Any>())
            }
            if (resp.responseCode == RespCode.OK) {
                // A null model or a null workorderCountVo posts null, so observers must handle a
                // missing value.
                workorderCountVoMut.postValue((resp.model as QueryWorkOrderByTodayResp?)?.workorderCountVo)
            } else {
                // Show the error with a retry button that repeats the query
                appHintMessageBean.postValue(
                    AppHintMessageBean(
                        " ${resp.responseMsg}",
                        2,
                        "重试",
                        {
                            // Each retry launches a fresh coroutine, and a further failure posts
                            // another hint with the same retry action.
                            queryStaticInfo()
                        }
                    )
                )
            }
        }
    }
}
