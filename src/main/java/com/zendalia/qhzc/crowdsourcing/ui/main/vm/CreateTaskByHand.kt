/*
 * Asks the server to create a dispatcher task from the user's stored position, then reruns the
 * pending-task lookup. Latitude, longitude and city code come from the key-value Room store, and
 * any read or parse failure falls back to an empty string or null instead of stopping the request.
 * On success it waits three seconds before calling disTaskCountByStaffNo. A code containing 890032
 * shows the server message in a one-button dialog whose confirm runs the same lookup, and any
 * other failure posts the message as a hint. The loading indicator is shown first and hidden after
 * whichever branch runs.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.CreateDispatcherTaskReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mqj.com.amap.MyLocation

fun MainViewModel.createTaskByHand() {
    viewModelScope.launch {
        isShowLoading().postValue(LoadingDialogBean(true, "正在生成中..."))
        //请求查询
        val request = appPostNetReqeust{
            val req= CreateDispatcherTaskReq()
            // A missing row, a null value and an empty value all become "", so latitude is never
            // null here.
            req.latitude = try {
            KvpRoomHelper.roomDao.get("USER_CURRENT_LAT")?.stringValue?.let { if(it.isEmpty()) "" else it }?:""
        }catch (e:Exception){
            ""
        }
            req.longitude = try {
            KvpRoomHelper.roomDao.get("USER_CURRENT_LON")?.stringValue?.let { if(it.isEmpty()) "" else it }?:""
        }catch (e:Exception){
            ""
        }
            req.adcode = try {
            // A null row or null value gives null, and an empty string is also turned into null,
            // so parsing is skipped.
            val objJsonStrValue = KvpRoomHelper.roomDao.get("USER_CURRENT_LOCATION")?.objJsonStrValue.let { if(it.isNullOrEmpty()) null else it }
            if(objJsonStrValue!=null){
                try{
                    JsonUtil.getGson().fromJson(objJsonStrValue, MyLocation::class.java)
                }catch (e: JsonSyntaxException){
                    e.printStackTrace()
                    null
                }

            }else{
                null
            }
        }catch (e: Exception){
            null
        }?.citycode
            mainRepository.mainApi.createDispatcherTask(OutMessage(req))
        }
        if (request.responseCode == RespCode.OK) {
            // The lookup is launched only after this pause, so the loading indicator stays visible
            // for at least three seconds.
            delay(3000)
            disTaskCountByStaffNo()
        }else{
            if(request.responseCode?.contains("890032") == true){

                // If responseMsg is null, no dialog appears and the lookup is not rerun.
                request.responseMsg?.let {
                    showSingleDialog(it,"确认") {
                        disTaskCountByStaffNo()
                    }
                }

            }else{
                appHintMessageBean.postValue(
                    AppHintMessageBean(
                        request.responseMsg
                    )
                )
            }
        }

        isShowLoading().postValue(LoadingDialogBean(false, ""))
    }

}
