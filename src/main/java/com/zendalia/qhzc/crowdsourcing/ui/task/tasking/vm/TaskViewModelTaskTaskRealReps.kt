/*
 * Builds the take-task request from the stored login record, the current task's work order number
 * and the staff position, then sends it through mainApi.takeTask and returns that call's result.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.TakeTaskReq
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.util.staffLatitude
import com.zendalia.qhzc.crowdsourcing.util.staffLotitude

suspend fun TaskViewModel.takeTaskReps() = run {
    val req = TakeTaskReq()
    // workerId becomes null when there is no USER_OBJ entry, its JSON is empty or malformed, or
    // the lookup throws; the inner catch handles only JSON syntax errors, the outer one any other
    // exception.
    req.workerId = try {
        KvpRoomHelper.getRoomDao().get("USER_OBJ")?.objJsonStrValue?.let {
            if (it.isNotEmpty()) {
                try {
                    JsonUtil.gson.fromJson(it, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }else{
                null
            }
        }
    } catch (e: Exception) {
        null
    }?.staffNo
    // With no task details loaded the order number is sent as null.
    req.workerOrderNo = taskDetailsMut.value?.workerOrderNo
    req.staffLatitude = staffLatitude
    req.staffLongitude = staffLotitude
    mainRepository.mainApi.takeTask(OutMessage(req))
}
