/*
 * Finds the park where the staff member has pending work and, when there is one, loads that park's
 * task list and details. The request sends an empty OutMessage. On an OK response with a parkNo,
 * parkNo and type are copied into a new ParkBean for getTaskListAndParkInfoWithParkNo. Other
 * responses post a hint, and no loading indicator is shown here.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.DisTaskCountByStaffNoResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import kotlinx.coroutines.launch

fun MainViewModel.disTaskCountByStaffNo() {
    viewModelScope.launch {
        //请求查询
        val request = appPostNetReqeust{
            mainRepository.mainApi.disTaskCountByStaffNo(OutMessage<Any>())
        }

        if (request.responseCode == RespCode.OK) {
            // The cast allows null, so a null model is caught by the empty check below, the same
            // as an empty parkNo.
            val parkNo = request.model as DisTaskCountByStaffNoResp?
            if (parkNo?.parkNo.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("暂无工单任务生成"))
            }else{
                val parkBean = ParkBean()
                parkBean.parkNo = parkNo?.parkNo
                parkBean.type = parkNo?.type
                getTaskListAndParkInfoWithParkNo(parkBean)
            }
        } else {
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    request.responseMsg
                )
            )
        }
    }
}
