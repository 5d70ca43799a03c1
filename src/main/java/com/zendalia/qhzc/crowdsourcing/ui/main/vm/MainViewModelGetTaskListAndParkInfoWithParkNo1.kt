/*
 * Requests a park's station detail and its work order list at the same time, showing a loading
 * indicator until both answers arrive. It then posts one combined success value to
 * taskListAndParkInfo, or a failure value for each request that failed.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.GetParkStationDetailInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MainViewModelGetTaskListAndParkInfoWithParkNo1(internal var model: MainViewModel,internal var parkBean: ParkBean) {
    suspend fun invokeSuspend(coroutineScope:CoroutineScope):Unit{
        model.isShowLoading.postValue(LoadingDialogBean(true))
        // Park info and task list are requested in parallel
        val parkLocalInfoResult = coroutineScope.async { model.fetchParkStationDetailInfo(parkBean) }
        // The task list request is built by the helper class from this object's model and
        // parkBean, so both must be set before invokeSuspend runs.
        val parkTaskListResult = coroutineScope.async { MainViewModelGetTaskListAndParkInfoWithParkNo1ParkTaskListResult1(this@MainViewModelGetTaskListAndParkInfoWithParkNo1).invokeSuspend() }
        // Both requests are already running, so awaiting them in turn costs about as long as the
        // slower one.
        val parkInfo = parkLocalInfoResult.await()
        val parkTaskList = parkTaskListResult.await()
        if(parkInfo.responseCode == RespCode.OK && parkTaskList.responseCode == RespCode.OK){
            // The casts assume that a successful response carries these exact response types in
            // its model.
            model.taskListAndParkInfo.postValue(MainViewModel.TaskListAndParkInfo(true,"",parkInfo.model as GetParkStationDetailInfoResp,parkTaskList.model as ParkNoWorkOrderListResp))
        }else{
            // When both requests fail, two failure values are posted, with the task list message
            // last.
            if(parkInfo.responseCode != RespCode.OK){
                model.taskListAndParkInfo.postValue(MainViewModel.TaskListAndParkInfo(false,"${parkInfo.responseMsg}"))
            }
            if(parkTaskList.responseCode != RespCode.OK){
                model.taskListAndParkInfo.postValue(MainViewModel.TaskListAndParkInfo(false,"${parkTaskList.responseMsg}"))
            }
        }
        // The indicator is hidden only after the result has been posted.
        model.isShowLoading.postValue(LoadingDialogBean(false))
    }
}
