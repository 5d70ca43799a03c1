/*
 * Builds the safe-driving tip request from the task type and the logged-in worker's number, and
 * returns the raw Retrofit response. The worker comes from the login object stored as JSON under
 * the key "USER_OBJ". Any failure to read or parse it leaves workerId null, and the request is
 * still sent.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.SafeTipReq
import com.zendalia.qhzc.crowdsourcing.api.resp.SafeTipResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import retrofit2.Response

class TaskViewModelQuerySafeTipTaskTipReps(private val viewModel: TaskViewModel) {

    suspend fun run(): Response<InMessage<SafeTipResp>> {
        val req = SafeTipReq()
        // The outer catch turns any exception from the key-value store into a null user, so the
        // request is still built.
        val resp = try {
            val user = KvpRoomHelper.getRoomDao().get("USER_OBJ")
            var beanStr = user?.objJsonStrValue
            // A missing or empty stored string skips parsing and gives null.
            var resp: StaffAppLoginResp? = if (beanStr != null && !beanStr.isEmpty()) {
                try {
                    JsonUtil.getGson().fromJson(beanStr, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }

            } else {
                null
            }
            resp
        } catch (e: Exception) {
            null
        }
        req.type = viewModel.taskDetailsMut.value?.type
        req.workerId = resp?.staffNo

        // The HTTP status and body are not checked here, so callers must inspect the response.
        return viewModel.mainRepository.mainApi.safeDriving(OutMessage(req))

    }

}
