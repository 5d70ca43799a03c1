/*
 * Queries the car's basic info using the carNo of the task currently held in taskDetailsMut.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCarBasicInfoByIdReq

/**
 * 开始任务逻辑
 */
internal suspend fun TaskViewModel.startTaskLogicRequest() = run {
    val request = QueryCarBasicInfoByIdReq()
    // carId becomes null when no task details are loaded.
    request.carId = taskDetailsMut.value?.carNo
    mainRepository.mainApi.queryCarBasicInfoById(OutMessage(request))
}
