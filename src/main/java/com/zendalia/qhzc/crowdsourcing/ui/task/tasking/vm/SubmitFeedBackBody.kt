/*
 * Checks the feedback input, then posts it through mainApi.addWashCarFeedback wrapped in an
 * OutMessage. Success sets resultMut, and failure shows the response message as a hint. Loading is
 * shown only around the request.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.AddFeedBackReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 提交反馈信息
 */
internal suspend fun TaskViewModel.submitFeedBackWork(
            pics: ArrayList<String>?,
            schduleWorkNo: String?,
            carPlateNo: String?,
            remark: String?,
            recommend: String?,
) {
    // Each failed check returns before loading is raised, so nothing needs hiding on those paths.
    if (pics == null || pics.isEmpty()) {
        appHintMessageBean.postValue(AppHintMessageBean("请至少拍摄一张照片"))
        return
    }
    if (schduleWorkNo.isNullOrEmpty()) {
        appHintMessageBean.postValue(AppHintMessageBean("工单号为空，请重新进入该页面"))
        return
    }
    isShowLoading.postValue(LoadingDialogBean(true))
    val inMessage = appPostNetReqeust {
        mainRepository.mainApi.addWashCarFeedback(
            OutMessage(
                AddFeedBackReq().apply {
                    // Null text fields are sent as empty strings, and schduleWorkNo is already
                    // known to be non-empty here.
                    this.carPlateNo = carPlateNo ?: ""
                    feedbackText = remark ?: ""
                    imageUrlList = pics
                    this.recommend = recommend ?: ""
                    this.schduleWorkNo = schduleWorkNo
                }
            )
        )
    }
    if (inMessage.responseCode == RespCode.OK) {
        resultMut.postValue(true)
    } else {
        // Prefixing an empty string turns a null responseMsg into the text "null" instead of
        // throwing.
        appHintMessageBean.postValue(AppHintMessageBean("" + inMessage.responseMsg))
    }
    isShowLoading.postValue(LoadingDialogBean(false))
}
