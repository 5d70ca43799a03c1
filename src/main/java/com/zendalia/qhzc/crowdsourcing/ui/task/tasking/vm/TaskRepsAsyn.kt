/*
 * Builds and posts the request that finishes a worker order, run through the view model's
 * appPostNetReqeust wrapper. Photo URLs, the remark, a Bluetooth flag and a shared oil-record
 * holder come in through the constructor. The logged-in staff number and the stored current
 * coordinates are read from the KvpRoomHelper key-value store each time run is called. The work
 * order number comes from the view model's task details, so those must be loaded before run is
 * called. When Bluetooth is connected, both coordinates are sent as null instead of being read.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerOrderFinishReq
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import kotlin.jvm.internal.Ref

//任务交车相关
internal class TaskRepsAsyn(
    private val taskViewModel: TaskViewModel,
    private val pics: List<String>,
    private val remark: String?,
    private val isBlueToothConnect: Boolean,
    private val oliRecord: Ref.ObjectRef<Any?>,
) {
    /**
     * run returns whatever appPostNetReqeust returns; every store read and the API call happen
     * inside its block.
     */
    suspend fun run() =
        taskViewModel.appPostNetReqeust {

            val workOrderFinishReq: WorkerOrderFinishReq =
                WorkerOrderFinishReq()
            // List positions 0 to 5 map onto sendReasonPicUrl1 to sendReasonPicUrl6. Entries past
            // the sixth are ignored, and an empty list leaves all six unset; for example, three
            // pics fill fields 1 to 3.
            for (j in pics.indices) {
                if (j == 0) {
                    workOrderFinishReq.sendReasonPicUrl1 = pics[j]
                }
                if (j == 1) {
                    workOrderFinishReq.sendReasonPicUrl2 = pics[j]
                }
                if (j == 2) {
                    workOrderFinishReq.sendReasonPicUrl3 = pics[j]
                }
                if (j == 3) {
                    workOrderFinishReq.sendReasonPicUrl4 = pics[j]
                }
                if (j == 4) {
                    workOrderFinishReq.sendReasonPicUrl5 = pics[j]
                }
                if (j == 5) {
                    workOrderFinishReq.sendReasonPicUrl6 = pics[j]
                }
            }

            // Decodes the stored login object. A missing or empty value, malformed JSON or any
            // store error all yield null, which leaves workerId null rather than failing the
            // request.
            val staffAppLoginResp: StaffAppLoginResp? = try {
                KvpRoomHelper.getRoomDao().get("USER_OBJ")?.objJsonStrValue
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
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
            workOrderFinishReq.workerId =
                staffAppLoginResp?.staffNo//登录操作员
            // This is null if the task details are not loaded yet; nothing here checks for that
            // before the request is sent.
            workOrderFinishReq.workerOrderNo =
                taskViewModel.taskDetailsMut.value?.workerOrderNo//工单编号(此时taskDetailsResp应该有值)
            workOrderFinishReq.finishReason = remark
            if (isBlueToothConnect) {
                workOrderFinishReq.staffLongitude = null
                workOrderFinishReq.staffLatitude = null
            } else {
                workOrderFinishReq.staffLatitude = try {
                    if (String::class.java.name == String::class.java.name) {
                        // Reads the stored latitude string. A missing row or an empty string
                        // becomes an empty string, and any exception from the store is also caught
                        // as an empty string, so the field is never null on this path.
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.stringValue?.takeIf { it.isNotEmpty() } ?: ""
                    } else if (String::class.java.name == "java.lang.Boolean") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.booleanValue as String? ?: ""
                    } else if (String::class.java.name == "java.lang.Integer") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.integerValue as String? ?: ""
                    } else if (String::class.java.name == "java.lang.Long") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.longValue as String? ?: ""
                    } else if (String::class.java.name == ByteArray::class.java.name) {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.bytesValue as String? ?: ""
                    } else if (String::class.java.name == ArrayList::class.java.name) {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.listValue as String? ?: ""
                    } else {
                        ""
                    }
                } catch (exception: Exception) {
                    ""
                }
                workOrderFinishReq.staffLongitude = try {
                    if (String::class.java.name == String::class.java.name) {
                        // Same lookup for longitude under its own key, with the same empty-string
                        // fallbacks.
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.stringValue?.takeIf { it.isNotEmpty() } ?: ""
                    } else if (String::class.java.name == "java.lang.Boolean") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.booleanValue as String? ?: ""
                    } else if (String::class.java.name == "java.lang.Integer") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.integerValue as String? ?: ""
                    } else if (String::class.java.name == "java.lang.Long") {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.longValue as String? ?: ""
                    } else if (String::class.java.name == ByteArray::class.java.name) {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.bytesValue as String? ?: ""
                    } else if (String::class.java.name == ArrayList::class.java.name) {
                        KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.listValue as String? ?: ""
                    } else {
                        ""
                    }
                } catch (exception: Exception) {
                    ""
                }
            }
            // The shared holder's element must be a String or null. Any other type throws
            // ClassCastException here, inside the request block, before the API call is made.
            workOrderFinishReq.oilRecord = oliRecord.element as String?
            taskViewModel.mainRepository.mainApi.workerOrderFinish(
                OutMessage(workOrderFinishReq),
            )
        }
}
