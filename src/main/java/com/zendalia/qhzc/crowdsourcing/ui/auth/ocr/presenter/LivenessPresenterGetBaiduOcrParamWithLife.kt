/*
 * Follows the same gated flow as getBaiduLinevessParam, but it sends recogType "3" with no
 * identity fields and passes a non-null model to showBaidiViewWithLife. If the check fails, its
 * message goes to appHintMessageBean instead of authResultBeanMult. Other failures show a single
 * dialog.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.LivenessParamReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import ldy.com.baidu.bean.LivenessParamsBean

/**
 * 获取百度活体识别参数
 */
internal suspend fun LivenessPresenter.getBaiduOcrParamWithLife() {
    // Loading is turned on before both network calls, so each failure exit below posts
    // LoadingDialogBean(false) again. The success path at showBaidiViewWithLife does not.
    baseModel.isShowLoading.postValue(LoadingDialogBean(true))

    //检测
    val conMsg = baseModel.appPostNetReqeust {
        authApi.certifyIdentityControl(
            OutMessage()
        )
    } as InMessage<Any>
    if (conMsg.responseCode == RespCode.OK ) {
        //get baidu param
        val message = baseModel.appPostNetReqeust {
            val req = LivenessParamReq()
            req.recogType = "3"
            authApi.getLivenessRecognizeParam(OutMessage(req))
        } as InMessage<LivenessParamsBean?>
        if (message.responseCode == RespCode.OK) {
            if (message.model == null) {
                showSingleDialog("获取人脸识别参数失败，请稍候重试！")
                baseModel.isShowLoading.postValue(LoadingDialogBean(false))
            } else {
                showBaidiViewWithLife(message.model!!)
            }
        } else {
            showSingleDialog("" + message.responseMsg)
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
        }
    }else{
        baseModel.appHintMessageBean.postValue(AppHintMessageBean("" + conMsg.responseMsg))
        baseModel.isShowLoading.postValue(LoadingDialogBean(false))

    }

}
