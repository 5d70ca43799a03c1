/*
 * Uploads the liveness face image, then sends the auth request, and reports the outcome through
 * authResultBeanMult or a dialog. The upload must return an OK code and a non-empty URL. Only then
 * is faceReadKey replaced by that URL and authResp called. A passing auth also stores
 * AuthStatusBean(true, false) under "USER_AUTH_STATUS".
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthResultBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.UserAuthStepEnum
import com.zendalia.qhzc.crowdsourcing.util.extra.createOcrUploadReqBean

suspend fun LivenessPresenter.uploadUserFacePic(callbackKey: String) {
    // 上传图片
    val uploadResp = baseModel.appPostNetReqeust {
        uploadApi.uploadFiles(createOcrUploadReqBean(faceidFaceFileStr, faceReadKey))
    }
    // If the model is another type or any link in the chain is null, the result is null, and the
    // check below treats that as a failed upload.
    val urlNew = (uploadResp.model as? UpLoadResp)?.upLoadRets?._file1?.internetUrl
    if (uploadResp.responseCode != RespCode.OK || urlNew.isNullOrEmpty()) {
        baseModel.isShowLoading().postValue(LoadingDialogBean(false))
        // An OK code with no URL shows a fixed retry message; any other code shows the server's
        // message.
        if (uploadResp.responseCode == RespCode.OK) {
            showSingleDialog("上传图片失败，请重试！")
        } else {
            showSingleDialog("" + uploadResp.responseMsg)
        }
        return
    }
    // Set before authResp, which sends it as facePicUrl1.
    faceReadKey = urlNew

    val data = baseModel.appPostNetReqeust { authResp(callbackKey) }
    if (data.responseCode == RespCode.OK) {
        KvpRoomHelper.putObj("USER_AUTH_STATUS", AuthStatusBean(true, false))
        authResultBeanMult.postValue(AuthResultBean(true, "检测通过", ""))
    } else {
        baseModel.isShowLoading().postValue(LoadingDialogBean(false))
        // This response code is reported as the BLACK_LIST step instead of the server's message.
        if ("UM|554017" == data.responseCode) {
            authResultBeanMult.postValue(
                AuthResultBean(
                    false,
                    "检测不通过",
                    "" + UserAuthStepEnum.BLACK_LIST
                )
            )
        } else {
            authResultBeanMult.postValue(AuthResultBean(false, "检测不通过", "" + data.responseMsg))
        }
    }
}
