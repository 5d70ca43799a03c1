/*
 * Sends the park-number check request that accompanies finishing a work order, for the view
 * model's current work order, through the view model's appPostNetReqeust wrapper, and returns that
 * wrapper's result.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.FinishWorkerOrderCheckParkNoReq

//检测相关
internal class CheckRespAsync(
    private val taskViewModel: TaskViewModel,
) {
    suspend fun run() =
        taskViewModel.appPostNetReqeust {
            taskViewModel.mainRepository.mainApi.finishWorkerOrderCheckParkNo(
                OutMessage(
                    FinishWorkerOrderCheckParkNoReq().apply {
                        // The work order number is read from the live task details when run is
                        // called.
                        workerOrderNo = "" + taskViewModel.taskDetailsMut.value?.workerOrderNo
                    },
                ),
            )
        }
}
