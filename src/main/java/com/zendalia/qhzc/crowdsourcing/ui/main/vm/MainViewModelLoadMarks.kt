/*
 * Adds a suspend step to MainViewModel that fetches per-park work-order counts and the no-park
 * work-order list at the same time, then posts each result to its own LiveData. coroutineScope
 * returns only after both requests finish, and an exception thrown in either child cancels the
 * other and reaches the caller.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.NoParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * parkNos goes only to the counts request; the no-park list request takes no argument.
 */
internal suspend fun MainViewModel.loadMarks(parkNos: ArrayList<String>) {
    coroutineScope {
        // Both requests run in parallel; results are awaited in order
        val resultNumsAsync = async { updateMarksResultNums(parkNos) }
        val noParkNoTaskListAsync = async { updateMarksNoParkNoTaskList() }
        val resultNumsHttp = resultNumsAsync.await()
        val noParkNoTaskListHttp = noParkNoTaskListAsync.await()
        if (resultNumsHttp.responseCode == RespCode.OK) {
            // A null model or null list posts null to observers rather than skipping the update.
            val model = resultNumsHttp.model as ParkNoWorkOrderCountResp?
            mNeedUpdateParksList.postValue(model?.list as ArrayList<ParkNoWorkOrderCountResp.CustListBean>?)
        } else {
            // Concatenating with "" turns a null responseMsg into the text "null" instead of
            // failing.
            appHintMessageBean.postValue(AppHintMessageBean("" + resultNumsHttp.responseMsg))
        }
        // There is no else branch here, so a failed list request shows no hint and leaves the
        // previously posted list in place.
        if (noParkNoTaskListHttp.responseCode == RespCode.OK) {
            val model = noParkNoTaskListHttp.model as NoParkNoWorkOrderListResp?
            mNoNetPointTaskListBeanList.postValue(model?.list as ArrayList<NoParkNoWorkOrderListResp.NoNetPointTaskListBean>?)
        }
    }
}
