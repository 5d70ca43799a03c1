/*
 * Performs a smart claim: it shows the loading dialog, awaits smartTaskTakeReps, and on
 * RespCode.OK posts an event bus message, shows a success hint and reloads task details. Any other
 * code shows the server message as a hint. The dialog is hidden after either branch.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.ClaimDisWorkerOrderResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 智能认领
 */
internal suspend fun TaskViewModel.smartTaskTakeWork() {
    isShowLoading.postValue(LoadingDialogBean(true))
    val message = smartTaskTakeReps()
    if (message.responseCode == RespCode.OK) {
        LiveEventBus.get("LiveData", LiveBusEventMessage::class.java)
            .post(LiveBusEventMessage(2))
        appHintMessageBean.postValue(AppHintMessageBean("认领成功!", 1))
        // The response model is cast to a nullable ClaimDisWorkerOrderResp, and its workOrderNo
        // chooses which task details are queried next.
        val model = message.model as ClaimDisWorkerOrderResp?
        queryTaskDetails(model?.workOrderNo!!)
    } else {
        appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}", 0))
    }
    isShowLoading.postValue(LoadingDialogBean(false))
}
