/*
 * Loads one task's detail for the worker's city and last stored location, shows a loading
 * indicator around the request, then publishes the detail to taskDetailsMut or the response
 * message as a hint.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerCarDetailReq
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.util.staffWorkCityId

internal suspend fun TaskViewModel.queryTaskDetailsWork(
        taskNo: String,
        carNo: String
    ) {
        isShowLoading().postValue(LoadingDialogBean(true))
        val message = appPostNetReqeust {
            val req = WorkerCarDetailReq().apply {
                parkCity = staffWorkCityId
                // A missing key, a null or empty stored value, or any exception from the lookup
                // all become an empty string, so the coordinate is never null.
                latitude = try { KvpRoomHelper.roomDao.get("USER_CURRENT_LAT")?.stringValue.let { if (it.isNullOrEmpty()) "" else it } } catch (e: Exception) { "" }//取自本地CurrentLatitude
                longitude = try { KvpRoomHelper.roomDao.get("USER_CURRENT_LON")?.stringValue.let { if (it.isNullOrEmpty()) "" else it } } catch (e: Exception) { "" }//取自本地CurrentLongitude
                workerOrderNo = taskNo
                // An empty carNo leaves the request's own default in place instead of sending an
                // empty value.
                if (carNo.isNotEmpty()) this.carNo = carNo
            }
            mainRepository.mainApi.workerCarDetail(OutMessage(req))
        }
        if (message.responseCode == RespCode.OK) {
            message.model?.let {
                (taskDetailsMut as MutableLiveData<TaskDetailBeanResp>).postValue(it)
            }
        } else {
            appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}", 0))
        }
        // Reached after both the OK and the error branch, so the indicator is hidden whatever the
        // response code.
        isShowLoading().postValue(LoadingDialogBean(false))
    }
