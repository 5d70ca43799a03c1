package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.zendalia.library_im.interf.CallBack
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.FindParkListByCityReq
import com.zendalia.qhzc.crowdsourcing.api.req.QuerySysParamReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MainViewModel {

    /**
     * Guards against overlapping loads: a call made while one is still running returns at once
     * without requesting.
     */
    private var isRequesting = false
    //门店列表
    var mParksList: MutableLiveData<MutableList<ParkBean>?> = MutableLiveData()

    /**
     * 根据城市查询网点列表
     */
    suspend fun getParkStationList() {
        if (!isRequesting) {
            coroutineScope {
                isRequesting = true
                //查询数据
                isShowLoading().postValue(LoadingDialogBean(true))
                val parkStationDeferred = async {
                    appPostNetReqeust {
                        val param = FindParkListByCityReq()
                        param.cityId = getStaffWorkCityId()
                        mainRepository.mainApi.findParkListByCity(OutMessage(param))
                    }
                }
                val result = parkStationDeferred.await()
                if (result.responseCode == RespCode.OK) {
                    // A null park list posts nothing and keeps the previous value, but an empty
                    // list is posted as empty.
                    if (result.model?.parkList != null) {
                        val listParks = mutableListOf<ParkBean>()
                        result.model?.parkList!!.forEach {
                            val park = ParkBean()
                            park.longitude = it.longitude
                            park.latitude = it.latitude
                            park.markType = ParkBean.PARK_TYPE.DEFAULT
                            park.parkNo = it.parkNo
                            park.parkName = it.parkName
                            // The string template turns a null type into the text "null".
                            park.type = "${it.type}"
                            // Only type "1" gets the wash-car marker; every other value keeps the
                            // default marker.
                            if (it.type == "1") {
                                park.markType = ParkBean.PARK_TYPE.WASH_CAR_POINT_TYPE
                            }
                            listParks.add(park)
                        }
                        mParksList.postValue(listParks)
                    }
                } else {
                    appHintMessageBean.postValue(AppHintMessageBean("${result.responseMsg}", 0))
                }
                // Cleared after both the success and the error branch so the next call can request
                // again.
                isRequesting = false
                isShowLoading().postValue(LoadingDialogBean(false))
            }
        }

    }


    suspend fun getSwitchFromServer(call: CallBack?) {
        coroutineScope {
            val response = appPostNetReqeust {
                val mQuerySysParamReq = QuerySysParamReq()
                mQuerySysParamReq.dictId = "t_cs_websocket_status_switch"
                mainRepository.mainApi.querySysParam(OutMessage(mQuerySysParamReq))
            }
            if (response.responseCode == RespCode.OK) {
                // Only a value of "0" reports false; a missing value counts as true. A non-OK
                // response never invokes the callback.
                call?.call(response.model?.paramValue?.let { "0" != it } ?: true)
            }
        }
    }

}
