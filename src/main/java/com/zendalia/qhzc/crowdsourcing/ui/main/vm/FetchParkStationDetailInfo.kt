package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.GetParkStationDetailInfoReq
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean

/**
 * Builds the park detail request from the marker's park number and type plus the stored user
 * position, wraps it in OutMessage and posts it through appPostNetReqeust.
 */
suspend fun MainViewModel.fetchParkStationDetailInfo(parkBean: ParkBean) =
    this.appPostNetReqeust {
        val reqData = GetParkStationDetailInfoReq().apply {
            parkNo = parkBean.parkNo
            type = parkBean.type
            // Coordinates are sent as stored strings; a missing or unreadable value sends an empty
            // string instead of failing the request.
            latitude = readCurrentValue("USER_CURRENT_LAT")
            longitude = readCurrentValue("USER_CURRENT_LON")
        }
        val outMessage = OutMessage(reqData)
        mainRepository.mainApi.getParkStationDetailInfo(outMessage)
    }

// Stored string value for the key; empty when missing, empty or unreadable.
private fun readCurrentValue(key:String):String{
    try {
        return KvpRoomHelper.getRoomDao().get(key)?.stringValue?.ifEmpty { "" }?: ""
    }catch (e:Exception){
        return ""
    }
}
