/*
 * Compresses a local image and uploads the compressed copy, reporting the outcome through a
 * caller-supplied LiveData. doCompressAndUpload runs in the owning view model's coroutine scope
 * and shows that model's loading dialog first. If compression fails, it posts a failed result and
 * stops there. Otherwise it sends the file through uploadApi via appPostNetReqeust and maps the
 * response to an UploadReuslt. The dialog is hidden on both the early-exit and the completed path.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.util.compressImgFormFilePathOnlyC
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.util.extra.createCompressImgFilePath
import com.zendalia.qhzc.crowdsourcing.util.extra.createUploadReqBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PhotoPresenter(var baseModel: AppBaseViewModel) {
    // Resolved from the component registry by class name on first use
    val uploadApi: UploadApi by lazy {
        Components.entry[UploadApi::class.java.name] as UploadApi
    }

    fun doCompressAndUpload(
        filePath: String,
        saveType: String,
        resultMul: MutableLiveData<UploadReuslt>
    ) {
        baseModel.viewModelScope.launch {
            // postValue hands the update to the main thread, so this works whatever thread the
            // coroutine runs on.
            baseModel.isShowLoading.postValue(LoadingDialogBean(true))
            //步骤一 压缩图片
            val targetFilePath = createCompressImgFilePath(filePath)
            // Writes the compressed copy to targetFilePath, and that copy, not the original, is
            // what gets uploaded; false means compression failed.
            val compressed = compressImgFormFilePathOnlyC(filePath, targetFilePath, 500)
            if (!compressed) {
                resultMul.postValue(UploadReuslt(false, "", "图片压缩失败!"))
                // Hidden here because the early return skips the hide at the end.
                baseModel.isShowLoading.postValue(LoadingDialogBean(false))
                return@launch
            }

            //步骤二 上传图片
            val s1 = async {
                baseModel.appPostNetReqeust {
                    uploadApi.uploadFiles(
                        createUploadReqBean(
                            targetFilePath,
                            saveType
                        )
                    )
                }
            }
            // Unchecked cast: any other returned type throws ClassCastException here.
            val uploadResult = s1.await() as InMessage<UpLoadResp>
            // Both conditions are needed: an OK code with a null model still posts a failure
            // carrying the server message.
            if (uploadResult.responseCode == RespCode.OK && uploadResult.model != null) {
                // The URL stays null if any link in this chain is null, yet success is still
                // posted.
                val internetUrl: String? = uploadResult.model?.upLoadRets?._file1?.internetUrl
                resultMul.postValue(UploadReuslt(true, internetUrl, uploadResult.responseMsg))
            } else {
                resultMul.postValue(UploadReuslt(false, "", uploadResult.responseMsg))
            }
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
        }
    }
}
