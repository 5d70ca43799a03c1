/*
 * Validates and submits the completion of a worker order, reporting progress and results through
 * appHintMessageBean and isShowLoading instead of return values. First, location services must be
 * on and the photo count must meet the minimum for the task type. Refuel tasks must then have an
 * oil record number before anything is submitted. When isCheckLocation is false, the order is
 * finished directly. Otherwise, the car's home parking lot and parking space are checked before
 * isAppointPark takes over.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.FinishWorkerOrderCheckParkNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkerHasOilRecordResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ValidIsExistParkSpaceResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.util.isOPen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

suspend fun TaskViewModel.finishTaskFlow(
    scope: CoroutineScope,
    pics: ArrayList<String>,
    isCheckLocation: Boolean,
    remark: String,
    isBlueToothConnect: Boolean,
    counitinuReturnEvent: (MaterialDialog) -> Unit
) {
    val body = FinishTaskBody(this, pics, remark, isBlueToothConnect, counitinuReturnEvent)
    //加油记录编号
    var oilingRecordNo = ""
    // Location services are checked before any network call, and the hint is posted with type 0.
    if (!isOPen) {
        appHintMessageBean.postValue(AppHintMessageBean("请打开手机定位，再次尝试!", 0))
        return
    }
    // Minimum photo counts come from substring matches on the task type: six photos for 整备 and 洗车,
    // four for 调度 and 加油. A type that matches several keywords must pass every matching check. For
    // example, a type containing both 加油 and 洗车 with 5 photos is rejected by the 洗车 check.
    if (taskDetailsMut.value?.type!!.contains("整备") && pics.size < 6) {
        appHintMessageBean.postValue(AppHintMessageBean("请拍摄6张照片"))
        return
    }
    if (taskDetailsMut.value?.type!!.contains("调度") && pics.size < 4) {
        appHintMessageBean.postValue(AppHintMessageBean("请拍摄4张照片"))
        return
    }
    if (taskDetailsMut.value?.type!!.contains("加油") && pics.size < 4) {
        appHintMessageBean.postValue(AppHintMessageBean("请拍摄4张照片"))
        return
    }
    if (taskDetailsMut.value?.type!!.contains("洗车") && pics.size < 6) {
        appHintMessageBean.postValue(AppHintMessageBean("请拍摄6张照片"))
        return
    }

    // For refuel tasks, loading is shown before the oil-record lookup. An OK response without a
    // record number still stops the flow and asks the user to add one.
    if (taskDetailsMut.value?.type!!.contains("加油")) {
        isShowLoading().postValue(LoadingDialogBean(true))
        val addOli = scope.async {
            AddOliRecordBody(body).run()
        }
        val message = addOli.await()
        if (message.responseCode == RespCode.OK) {
            // A null model or a null oilRecord becomes an empty string, which the next check
            // treats as missing.
            oilingRecordNo = (message.model as QueryWorkerHasOilRecordResp?)?.oilRecord ?: ""
            if (oilingRecordNo.isEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请添加加油记录。"))
                isShowLoading().postValue(LoadingDialogBean(false))
                return
            }
        } else {
            isShowLoading().postValue(LoadingDialogBean(false))
            appHintMessageBean.postValue(AppHintMessageBean("网络请求失败，请重试。"))
            return
        }
    } else {
        isShowLoading().postValue(LoadingDialogBean(true))
    }
    //校验订单车辆归属车场
    val checkRespAsync = scope.async { CheckRespAsync(this@finishTaskFlow).run() }
    //不校验位置时 直接结束订单
    if (!isCheckLocation) {
        val message = scope.async {
            // The oil record number is passed in a Ref.ObjectRef holder. It stays empty for
            // non-refuel tasks.
            TaskRepsAsyn(this@finishTaskFlow, pics, remark, isBlueToothConnect, Ref.ObjectRef<Any?>().apply { element = oilingRecordNo }).run()
        }.await()
        if (message.responseCode == RespCode.OK) {
            // Event code 1 on the "LiveData" bus tells listeners that an order finished. The
            // details are then reloaded for the same workerOrderNo.
            LiveEventBus.get("LiveData", LiveBusEventMessage::class.java)
                .post(LiveBusEventMessage(1))
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    "结束成功!",
                    1
                )
            )
            queryTaskDetails(taskDetailsMut.value?.workerOrderNo!!)
        } else {
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    "" + message.responseMsg,
                    0
                )
            )
        }
        isShowLoading().postValue(LoadingDialogBean(false))
        return
    }
    val message = checkRespAsync.await()
    if (message.responseCode != RespCode.OK) {
        appHintMessageBean.postValue(AppHintMessageBean("" + message.responseMsg))
        isShowLoading().postValue(LoadingDialogBean(false))
        return
    }
    val finishWorkerOrderCheckParkNoResp = message.model as FinishWorkerOrderCheckParkNoResp?
    val parkNo = finishWorkerOrderCheckParkNoResp?.parkNo
    // Without a home parking lot there is no parking space to check, so the flow goes straight to
    // isAppointPark with the park-check response.
    if (TextUtils.isEmpty(parkNo)) {
        isAppointPark(message, pics, remark, isBlueToothConnect, oilingRecordNo, counitinuReturnEvent)
        isShowLoading().postValue(LoadingDialogBean(false))
        return
    }

    //存在归属车场时 校验车辆是否存在车位
    val message1 = scope.async {
        CheckParkSpaceBody(body, parkNo!!).run()
    }.await()
    if (message1.responseCode == RespCode.OK) {
        val validModel = message1.model as ValidIsExistParkSpaceResp?
        if (validModel!!.isOk()) {
            isAppointPark(message, pics, remark, isBlueToothConnect, oilingRecordNo, counitinuReturnEvent)
        } else {
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    validModel.validMsg!!,
                    2,
                    "取消",
                    {},
                    "结束工单",
                    {
                        isAppointPark(message, pics, remark, isBlueToothConnect, oilingRecordNo, counitinuReturnEvent)
                    }
                )
            )
        }
    } else {
        appHintMessageBean.postValue(AppHintMessageBean("" + message1.responseMsg))
    }
    // Loading is hidden as soon as the prompt is posted, before the user picks a button.
    isShowLoading().postValue(LoadingDialogBean(false))
}
