/*
 * Sends a claim for the task currently held in taskDetailsMut, with the worker's position, and
 * returns what appPostNetReqeust yields.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ClaimDisWorkerOrderReq

internal suspend fun TaskViewModel.smartTaskTakeReps() = appPostNetReqeust {
        val req = ClaimDisWorkerOrderReq().apply {
            // Throws NullPointerException inside the request block if no task detail has been set
            // yet, or if it lacks a plate or order number.
            carPlateNo = taskDetailsMut.value?.carPlateNo ?: throw NullPointerException()
            taskId = taskDetailsMut.value?.workerOrderNo ?: throw NullPointerException()
            staffLatitude = com.zendalia.qhzc.crowdsourcing.util.staffLatitude
            staffLongitude = com.zendalia.qhzc.crowdsourcing.util.staffLotitude
        }
        mainRepository.mainApi.claimDisWorkerOrder(OutMessage(req))
    }
