/*
 * Requests work order counts for the given parkNos, scoped to the staff work city and the stored
 * home task type filter, and returns what appPostNetReqeust yields for
 * mainApi.parkNoWorkOrderCount.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ParkNoWorkOrderCountReq
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId

/** 根据查询出来的点位 parkno 刷新点位数 [updateMarksResultNums] */
suspend fun MainViewModel.updateMarksResultNums(parkNos: List<String?>) =
    appPostNetReqeust {
        val req = ParkNoWorkOrderCountReq()
        req.cityId = getStaffWorkCityId()
        // The list is passed as given, so null entries or an empty list reach the request
        // unchanged.
        req.parkNos = parkNos
        // Stored task type filter; empty when missing or unreadable
        req.filterType = try {
            // This uses the same key and fallback as the no-park list request, so both queries
            // apply one filter.
            KvpRoomHelper.roomDao.get("HOME_TASK_TYPE_FILLTER_PARAMS")?.stringValue
                .let { if (it.isNullOrEmpty()) "" else it }
        } catch (ex: Exception) {
            ""
        }
        val inMessage = OutMessage(req)
        mainRepository.mainApi.parkNoWorkOrderCount(inMessage)
    }
