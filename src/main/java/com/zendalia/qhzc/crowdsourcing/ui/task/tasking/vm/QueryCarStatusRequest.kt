/*
 * Looks up a car's real-time status by the plate number of the model's current task details and
 * returns the raw Retrofit response.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.GetCarRealStatusByCarNoReq
import com.zendalia.qhzc.crowdsourcing.api.resp.GetCarRealStatusByCarNoResp
import retrofit2.Response

internal class QueryCarStatusRequest(private val model: TaskViewModel) {
    suspend fun send(): Response<InMessage<GetCarRealStatusByCarNoResp>> {
        val req = GetCarRealStatusByCarNoReq()
        // Throws NullPointerException before any request is sent if the task details or their
        // plate number are null.
        req.carPlateNo = model.taskDetailsMut.value?.carPlateNo!!
        return model.mainRepository.mainApi.getCarRealStatusByCarNo(OutMessage(req))
    }
}
