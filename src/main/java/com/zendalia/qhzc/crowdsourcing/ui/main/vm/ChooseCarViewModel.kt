/*
 * Loads the cars a worker can pick for a parking task and publishes them to observers.
 * queryStopCarList builds a request from the stored current coordinates, the task's start park and
 * the staff work city. It sends the request through the main API inside the view model scope. It
 * then posts either the car list or the server's error message, with the loading dialog shown
 * around the whole call.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryStopCarListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStopCarListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.main.repository.MainRepository
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId

import kotlinx.coroutines.launch

class ChooseCarViewModel(application: Application) : AppBaseViewModel(application) {
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    @InjectOwner
    val mainRepository = MainRepository()

    /**
     * 查询网约车车俩
     */
    val netCarBeanListMut = MutableLiveData<List<NetCarBean>>()

    fun queryStopCarList(taskListBean: ParkNoWorkOrderListResp.TaskListBean) {
        viewModelScope.launch {
            // The loading dialog is turned off again once the response is handled, on both the
            // success and the error paths.
            isShowLoading().postValue(LoadingDialogBean(true))
            val resp = appPostNetReqeust {
                val queryStopCarListReq = QueryStopCarListReq()
                // A missing, empty or unreadable stored latitude becomes an empty string instead
                // of failing the request.
                queryStopCarListReq.latitude = try {
                    KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")?.stringValue
                        ?.takeIf {
                            it.isNotEmpty()
                        } ?: ""
                } catch (e: Exception) {
                    ""
                }

                // Longitude uses the same empty-string fallback as latitude.
                queryStopCarListReq.longitude = try {
                    KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")?.stringValue
                        ?.takeIf {
                            it.isNotEmpty()
                        } ?: ""
                } catch (e: Exception) {
                    ""
                }
                queryStopCarListReq.parkNo = taskListBean.startParkNo
                // This value is overwritten with "4" before sending, so "1" never reaches the API.
                queryStopCarListReq.getCarType = "1"
                queryStopCarListReq.parkCity = getStaffWorkCityId()
                // Task type "3" also accepts cars in state "2" and narrows the results to the
                // task's car model; every other type asks only for state "1".
                if (taskListBean.taskType == "3") {
                    queryStopCarListReq.stateList = listOf("1", "2")
                    queryStopCarListReq.carModel = taskListBean.carModel
                } else {
                    queryStopCarListReq.stateList = listOf("1")
                }

                // 覆盖上面设置的取车类型
                queryStopCarListReq.getCarType = "4"
                queryStopCarListReq.userageStatus = "0"
                mainRepository.mainApi.queryStopCarList(OutMessage(queryStopCarListReq))
            }
            // Only RespCode.OK counts as success; any other code shows the response message as a
            // hint.
            if (resp.responseCode == RespCode.OK) {
                // A null model or a null car list posts nothing, so observers keep the list they
                // already have.
                val bean = resp.model as QueryStopCarListResp?
                bean?.getCarWkList()?.let {
                    netCarBeanListMut.postValue(it)
                }
            } else {
                getAppHintMessageBean().postValue(AppHintMessageBean(resp.responseMsg))
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }


    }
}
