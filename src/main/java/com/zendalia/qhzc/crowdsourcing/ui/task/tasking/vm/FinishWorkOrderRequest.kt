/*
 * Builds a work-order finish request from the scope's pictures, remark and oil record, the stored
 * staff record and, only without Bluetooth, the saved coordinates. It then posts the request
 * through the model's mainApi and returns the raw Retrofit response.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerOrderFinishReq
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import retrofit2.Response

internal class FinishWorkOrderRequest(private val scope: FinishWorkOrderScope) {
    suspend fun send(): Response<InMessage<Any>> {
        val req = WorkerOrderFinishReq()
        // Pictures map to fields by position, so three pictures fill Url1 to Url3 and leave the
        // rest unset. Any picture after the sixth is dropped.
        scope.pics.forEachIndexed { index, s ->
            if (index == 0) {
                req.sendReasonPicUrl1 = s
            }
            if (index == 1) {
                req.sendReasonPicUrl2 = s
            }
            if (index == 2) {
                req.sendReasonPicUrl3 = s
            }
            if (index == 3) {
                req.sendReasonPicUrl4 = s
            }
            if (index == 4) {
                req.sendReasonPicUrl5 = s
            }
            if (index == 5) {
                req.sendReasonPicUrl6 = s
            }
        }

        // Logged-in staff is stored as JSON; any read or parse failure yields no worker id
        val resp: StaffAppLoginResp? = try {
            // An empty stored string is skipped, so the request has no worker id.
            KvpRoomHelper.roomDao.get("USER_OBJ")?.objJsonStrValue?.takeIf { it.isNotEmpty() }?.let {
                try {
                    JsonUtil.gson.fromJson(it, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
        // When no staff record could be read, workerId is null.
        req.workerId = resp?.staffNo

        req.workerOrderNo = scope.model.taskDetailsMut.value?.workerOrderNo
        req.finishReason = scope.remark
        // Coordinates are sent only when Bluetooth is not connected. A missing, empty or failing
        // read sends "" for that coordinate, while a Bluetooth connection sends null for both.
        if (scope.isBlueToothConnect.not()) {
            req.staffLatitude = try {
                KvpRoomHelper.roomDao.get("USER_CURRENT_LAT")?.stringValue?.takeIf { it.isNotEmpty() }
                        ?: ""
            } catch (e: Exception) {
                ""
            }
            req.staffLongitude = try {
                KvpRoomHelper.roomDao.get("USER_CURRENT_LON")?.stringValue?.takeIf { it.isNotEmpty() }
                        ?: ""
            } catch (e: Exception) {
                ""
            }
        } else {
            req.staffLatitude = null
            req.staffLongitude = null
        }

        req.oilRecord = scope.oliRecord

        // The request is wrapped in an OutMessage before posting.
        return scope.model.mainRepository.mainApi.workerOrderFinish(OutMessage(req))
    }
}
