/*
 * Builds a NoParkNoWorkOrderListReq scoped to the staff work city and the stored home task type
 * filter, sends it through mainApi.noParkNoWorkOrderList inside appPostNetReqeust, and returns
 * what that call yields.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.NoParkNoWorkOrderListReq
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId

/** 查询点位没停车 工单列表 [updateMarksNoParkNoTaskList] */
suspend fun MainViewModel.updateMarksNoParkNoTaskList() =
    appPostNetReqeust {
        val req = NoParkNoWorkOrderListReq()
        req.cityId = getStaffWorkCityId()
        // Stored task type filter; empty when missing or unreadable
        req.filterType = try {
            // A missing row, a null value and an empty string all give the same empty filter, and
            // so does any exception from the DAO read.
            KvpRoomHelper.roomDao.get("HOME_TASK_TYPE_FILLTER_PARAMS")?.stringValue
                .let { if (it.isNullOrEmpty()) "" else it }
        } catch (ex: Exception) {
            ""
        }
        // The request travels wrapped in an OutMessage rather than as the bare request object.
        val inMessage = OutMessage(req)
        mainRepository.mainApi.noParkNoWorkOrderList(inMessage)
    }
