/*
 * Claims the current work order through a network call, with the loading dialog shown around it.
 * On success it posts LiveBusEventMessage(2) on the "LiveData" bus channel, shows a success hint
 * and reloads the task details. On failure it shows the server's response message.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 认领工单
 */
suspend fun TaskViewModel.taskTaskRealWork(){
    isShowLoading().postValue(LoadingDialogBean(true))
    val taskReial = appPostNetReqeust { takeTaskReps() }
    if (taskReial.responseCode == RespCode.OK){
        LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).post(LiveBusEventMessage(2))
        appHintMessageBean.postValue(AppHintMessageBean("认领成功!", 1))
        // Reloads using the order number in taskDetailsMut, so taskDetailsMut must hold details
        // with a non-null workerOrderNo or the !! throws.
        queryTaskDetails(taskDetailsMut.value?.workerOrderNo!!)
    }else{
        appHintMessageBean.postValue(AppHintMessageBean("${taskReial.responseMsg}", 0))
    }

    isShowLoading().postValue(LoadingDialogBean(false))
}
