/*
 * Builds the work order list request for one park and sends it through the model's
 * appPostNetReqeust wrapper. The latitude, longitude and task filter come from a key-value Room
 * table, and the city id comes from the staff helper.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ParkNoWorkOrderListReq
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId

internal class MainViewModelGetTaskListAndParkInfoWithParkNo1ParkTaskListResult1(private var outer:MainViewModelGetTaskListAndParkInfoWithParkNo1) {
    suspend fun invokeSuspend() = outer.model.appPostNetReqeust{
        val req = ParkNoWorkOrderListReq()
        req.parkNo = outer.parkBean.parkNo
        // A missing row, a null or empty value, or any exception from the lookup leaves the field
        // as an empty string. For example, if no USER_CURRENT_LAT row exists, latitude is "".
        req.latitude = try {
            KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.stringValue.let {
                if(it.isNullOrEmpty()){
                    ""
                }else{
                    it
                }
            }
        } catch (e: Exception) {
            ""
        }
        req.longitude = try {
            KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.stringValue.let {
                if(it.isNullOrEmpty()){
                    ""
                }else{
                    it
                }
            }
        } catch (e: Exception) {
            ""
        }
        // This lookup has no try block, so any exception it throws is not replaced by a default.
        req.cityId = getStaffWorkCityId()
        req.filterType = try {
            KvpRoomHelper.getRoomDao().get("HOME_TASK_TYPE_FILLTER_PARAMS")?.stringValue.let {
                if(it.isNullOrEmpty()){
                    ""
                }else{
                    it
                }
            }
        } catch (e: Exception) {
            ""
        }
        // As the lambda's last expression, this call's result is what appPostNetReqeust receives.
        outer.model.mainRepository.mainApi.parkNoWorkOrderList(OutMessage(req))
    }
}
