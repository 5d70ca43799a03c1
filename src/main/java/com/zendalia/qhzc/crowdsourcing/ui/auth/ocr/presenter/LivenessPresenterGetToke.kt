/*
 * Fetches an access token and stores it in mFaceParamsBean. It then hides the loading dialog and
 * calls getBaiduRealNameLinevess. On failure, responseMsg is shown as a hint and accessToken keeps
 * its previous value, yet the next step still runs.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryTokenResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 获取token并写入人脸参数.
 */
internal suspend fun LivenessPresenter.getToke() {
                val tokenResp = baseModel.appPostNetReqeust { getTokenResp() }

                val t = tokenResp as InMessage
                if (t.responseCode == RespCode.OK) {
                    mFaceParamsBean.accessToken = (t.model!! as QueryTokenResp).accessToken
                } else {
                    baseModel.appHintMessageBean.postValue(AppHintMessageBean(t.responseMsg.toString()))
                }
                // The dialog is hidden on both branches before moving on.
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                getBaiduRealNameLinevess()
            }
