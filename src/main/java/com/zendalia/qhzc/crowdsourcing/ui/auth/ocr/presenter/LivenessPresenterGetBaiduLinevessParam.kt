/*
 * Gets face liveness parameters in two steps. It first calls certifyIdentityControl, and only if
 * that returns RespCode.OK does it request LivenessParamsBean with recogType "1". A non-null model
 * goes to showBaiduLivenesssView, and every failure branch posts LoadingDialogBean(false).
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.LivenessParamReq
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthResultBean
import ldy.com.baidu.bean.LivenessParamsBean

/**
 * This does not post LoadingDialogBean(true) itself, and on success nothing here posts
 * LoadingDialogBean(false).
 */
internal suspend fun LivenessPresenter.getBaiduLinevessParam() {
    //检测
    val conMsg = baseModel.appPostNetReqeust {
        authApi.certifyIdentityControl(
            OutMessage()
        )
    } as InMessage<Any>
    if (conMsg.responseCode == RespCode.OK ) {
        // 获取百度参数
        val message = baseModel.appPostNetReqeust {
            val req = LivenessParamReq()
            // iDCardFrontBean must already be filled, because its idNumber and name are sent with
            // the request.
            req.idNo = iDCardFrontBean.idNumber
            req.custName = iDCardFrontBean.name
            req.recogType = "1"
            authApi.getLivenessRecognizeParam(OutMessage(req))
        } as InMessage<LivenessParamsBean?>
        if (message.responseCode == RespCode.OK) {
            if (message.model == null) {
                showSingleDialog("获取人脸识别参数失败，请稍候重试！")
                baseModel.isShowLoading.postValue(LoadingDialogBean(false))
            } else {
                showBaiduLivenesssView(message.model!!)
            }
        } else {
            showSingleDialog("" + message.responseMsg)
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
        }
    }else{
        // A failed check is reported as a negative AuthResultBean, not as a dialog. The "" +
        // prefix turns a null responseMsg into the text "null".
        authResultBeanMult.postValue(AuthResultBean(false, "检测不通过", "" + conMsg.responseMsg))
        baseModel.isShowLoading.postValue(LoadingDialogBean(false))

    }
}
