/*
 * Fetches the first page of work orders for one status and publishes the result to LiveData
 * supplied by the caller. queryTaskList builds a TaskReq from the staff work city and the cached
 * latitude and longitude. It sends the request through the repository's mainApi inside
 * appPostNetReqeust, then posts either a task list, an empty list, or null together with a hint
 * message. readKvpString supplies the cached coordinates and falls back to an empty string.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskResp
import com.zendalia.qhzc.crowdsourcing.api.req.TaskReq
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.repository.MyTaskRepository
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId
import kotlinx.coroutines.launch

/**
 * 功能描述：待办列表vm
 */
class MyTaskViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    private val myTaskRepository = MyTaskRepository()

    /**
     * 获取待办列表数据
     * @param type 工单状态
     */
    fun queryTaskList(type: String, taskList: MutableLiveData<ArrayList<ParkNoWorkOrderListResp.TaskListBean>>) {
        // An empty status returns at once, so taskList receives no post and keeps its previous
        // value.
        if( type.isEmpty()){
            return
        }
        viewModelScope.launch {
            val message = appPostNetReqeust {
                val req = TaskReq()
                req.cityId = getStaffWorkCityId()
                req.latitude = readKvpString("USER_CURRENT_LAT")
                req.longitude = readKvpString("USER_CURRENT_LON")
                req.pageNo = "1"
                req.workOrderStatus = type
                req.distanceOrderBy = "1"
                req.powerOrderBy = "0"
                myTaskRepository.mainApi.task(OutMessage(req))
            }

            if (message.responseCode == RespCode.OK) {

                // A successful response with no model posts an empty list, so observers see zero
                // tasks rather than a failure.
                if (message.model == null) {
                    taskList.postValue(arrayListOf<ParkNoWorkOrderListResp.TaskListBean>())
                } else {
                    taskList.postValue((message.model as TaskResp?)?.list)
                }
            } else {
                // Failure posts null, which observers can tell apart from an empty success list,
                // and surfaces responseMsg through appHintMessageBean.
                taskList.postValue(null)
                appHintMessageBean.postValue(AppHintMessageBean(message.responseMsg, 0))
            }
        }
    }

    /**
     * 读取本地缓存的字符串，为空或读取失败时返回空串
     */
    private fun readKvpString(key: String): String {
        return try {
            val bean = KvpRoomHelper.roomDao.get(key)
            // A missing row, a null or empty stringValue, and any exception from the DAO all
            // return an empty string.
            if (bean?.stringValue.isNullOrEmpty()) {
                ""
            } else {
                bean!!.stringValue!!
            }
        } catch (e: Exception) {
            ""
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
