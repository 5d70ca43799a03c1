/*
 * Runs the start-task check. It shows loading and sends startTaskLogicRequest through
 * appPostNetReqeust. It then either flags the car as rented or calls startTask. A non-OK response
 * shows its message as a hint, and loading is hidden at the end.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCarBasicInfoByIdResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.const_.CarStatusRequestParam

/**
 * 开始任务逻辑
 */
internal suspend fun TaskViewModel.startTaskLogicWork(isBlueToothConnect: Boolean) {
    isShowLoading.postValue(LoadingDialogBean(true))
    val inMessage = appPostNetReqeust { startTaskLogicRequest() }
    if (inMessage.responseCode == RespCode.OK) {
        val status = (inMessage.model as QueryCarBasicInfoByIdResp?)?.state
        // The constant is turned into a string before comparing, so a null model or null state
        // counts as not rented.
        if ("" + CarStatusRequestParam.HAS_RENT == status) { //检测是否已经被租赁
            isRent.postValue(true)
        } else { // 未租赁，开始准备任务
            startTask(isBlueToothConnect,false)
        }
    } else {
        appHintMessageBean.postValue(AppHintMessageBean("" + inMessage.responseMsg, 0))
    }
    isShowLoading.postValue(LoadingDialogBean(false))
}
