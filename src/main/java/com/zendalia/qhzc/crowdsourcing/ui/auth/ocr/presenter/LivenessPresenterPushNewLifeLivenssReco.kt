/*
 * Follows the same flow as pushLifeLivenssReco, but the request also carries skey, xDeviceId and
 * data next to the image. Success posts true to authWithLifeResultBeanMult, failure posts
 * responseMsg as a hint, and loading is hidden afterwards either way.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ValidateImageLivingReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 提交活体识别图片及设备参数
 */
internal suspend fun LivenessPresenter.pushNewLifeLivenssReco(base64Face: String ,sKey :String, xDeviceId :String,data :String) {
                val baseResp = baseModel.appPostNetReqeust {
                    authApi.validateImageLiving(OutMessage(ValidateImageLivingReq().apply {
                        this.imageLiving = base64Face
                        // The three extra values are copied into the request unchanged, with no
                        // checks.
                        this.skey = sKey
                        this.xDeviceId = xDeviceId
                        this.data = data
                    }))
                }

                val t = baseResp as InMessage
                if (t.responseCode == RespCode.OK) {
                    authWithLifeResultBeanMult.postValue(true)
                } else {
                    baseModel.appHintMessageBean.postValue(AppHintMessageBean(t.responseMsg.toString()))
                }
                // Runs after either branch, so the dialog never stays open once a response is
                // read.
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
            }
