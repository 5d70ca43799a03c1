/*
 * Starts the current task by running startTaskRequest through appPostNetReqeust. On RespCode.OK it
 * broadcasts an event, shows a success hint and reloads the details for the work order already
 * held in taskDetailsMut. Any other code shows the server message.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 开始任务
 */
internal suspend fun TaskViewModel.startTaskWork(showLoading: Boolean, isBlueToothConnect: Boolean) {
    // The loading dialog is shown and hidden only when showLoading is true, so a caller can run
    // this without it.
    if (showLoading) {
        isShowLoading.postValue(LoadingDialogBean(true))
    }
    // isBlueToothConnect is passed through and decides whether stored coordinates go into the
    // request.
    val message = appPostNetReqeust { startTaskRequest(isBlueToothConnect) } as InMessage<*>
    if (message.responseCode == RespCode.OK) {
        LiveEventBus.get("LiveData", LiveBusEventMessage::class.java)
            .post(LiveBusEventMessage(3))
        appHintMessageBean.postValue(AppHintMessageBean("开始成功!", 1))
        queryTaskDetails(taskDetailsMut.value?.workerOrderNo!!)
    } else {
        appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}", 0))
    }
    if (showLoading) {
        isShowLoading.postValue(LoadingDialogBean(false))
    }
}
