/*
 * Builds and sends the start-task request. The worker number comes from the user JSON stored under
 * USER_OBJ, and the work order comes from taskDetailsMut. Staff coordinates come from storage
 * unless a Bluetooth connection is reported. Read and parse failures leave fields empty or null
 * instead of aborting the request.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.StartTaskReq
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import retrofit2.Response

/**
 * 开始任务
 */
internal suspend fun TaskViewModel.startTaskRequest(isBlueToothConnect: Boolean): Response<InMessage<Any>> {
    val request = StartTaskReq()
    // A missing, empty or malformed USER_OBJ entry, or any exception from the database read,
    // yields null, so workerNo is sent as null.
    val userOb: StaffAppLoginResp? = try {
        val bean = KvpRoomHelper.roomDao.get("USER_OBJ")
        val json = bean?.objJsonStrValue
        if (json != null && json.isNotEmpty()) {
            try {
                JsonUtil.gson.fromJson(json, StaffAppLoginResp::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    request.workerNo = userOb?.staffNo
    request.upScheduleAndOil = "0"
    request.workerOrderNo = taskDetailsMut.value?.workerOrderNo
    // When Bluetooth is connected, both coordinates are sent as null. Otherwise they are read from
    // storage.
    if (isBlueToothConnect) {
        request.staffLongitude = null
        request.staffLatitude = null
    } else {
        // Stored coordinates; missing, empty or unreadable values fall back to ""
        request.staffLatitude = try {
            KvpRoomHelper.roomDao.get("USER_CURRENT_LAT")?.stringValue?.takeIf { it.isNotEmpty() } ?: ""
        } catch (e: Exception) {
            ""
        }
        request.staffLongitude = try {
            KvpRoomHelper.roomDao.get("USER_CURRENT_LON")?.stringValue?.takeIf { it.isNotEmpty() } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    return mainRepository.mainApi.startTask(OutMessage(request))
}
