/*
 * Sends a base64 face image to validateImageLiving and reports the outcome through LiveData.
 * Success posts true to authWithLifeResultBeanMult, and failure posts responseMsg as a hint. The
 * loading dialog is closed in both cases, and postValue lets this run off the main thread.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ValidateImageLivingReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 提交活体识别图片
 */
internal suspend fun LivenessPresenter.pushLifeLivenssReco(base64Face: String) {
                val baseResp = baseModel.appPostNetReqeust {
                    authApi.validateImageLiving(OutMessage(ValidateImageLivingReq().apply {
                        this.imageLiving = base64Face
                    }))
                }

                val t = baseResp as InMessage
                if (t.responseCode == RespCode.OK) {
                    // Only true is ever posted here, so observers learn of failure solely from the
                    // hint.
                    authWithLifeResultBeanMult.postValue(true)
                } else {
                    baseModel.appHintMessageBean.postValue(AppHintMessageBean(t.responseMsg.toString()))
                }
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
            }
