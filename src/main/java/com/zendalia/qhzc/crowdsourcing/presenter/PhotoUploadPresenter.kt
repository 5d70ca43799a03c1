/*
 * Compresses a local image off the main thread, then uploads the compressed copy inside the view
 * model's coroutine scope. The outcome goes to the caller's LiveData as a success flag, an address
 * and a message. The loading dialog is shown before compression and hidden after either outcome.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.util.compressImgFormFilePathOnlyC
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.util.extra.createCompressImgFilePath
import com.zendalia.qhzc.crowdsourcing.util.extra.createUploadReqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 上传图片 presenter
 */
class PhotoUploadPresenter(var baseModel: AppBaseViewModel) {

    /**
     * Resolved from the component registry by class name on first upload, then reused.
     */
    private val uploadApi: UploadApi by lazy {
        Components.getEntry().get(UploadApi::class.java.name) as UploadApi
    }

    /**
     * 对图片进行压缩和上传
     */
    fun doCompressAndUpload(
        filePath: String,
        saveType: String,
        resultMul: MutableLiveData<UploadResult>
    ) {
        baseModel.viewModelScope.launch {
            baseModel.isShowLoading().postValue(LoadingDialogBean(true))
            //先压缩图片
            val targetFilePath = createCompressImgFilePath(filePath)
            // The compression result is a Boolean. Compression writes to the generated target path
            // that the upload then reads.
            val db = async(Dispatchers.IO) {
                compressImgFormFilePathOnlyC(filePath, targetFilePath, 500)
            }
            // If compression fails, the upload is skipped and an empty address is posted with a
            // fixed message.
            if (!db.await()) {
                resultMul.postValue(UploadResult(false, "", "图片压缩失败!"))
            } else {
                //上传图片
                val uploadDb = async {
                    baseModel.appPostNetReqeust {
                        uploadApi.uploadFiles(createUploadReqBean(targetFilePath, saveType))
                    }
                }
                val result = uploadDb.await()
                //上传完成
                if (result.responseCode == RespCode.OK && result.model != null) {
                    // The address can still be null if any nested field is missing. It is posted
                    // as-is, unlike the empty string used on failure.
                    val model = result.model as UpLoadResp?
                    val fileId = model?.upLoadRets?._file1?.internetUrl
                    resultMul.postValue(UploadResult(true, fileId, result.responseMsg))
                } else {
                    resultMul.postValue(UploadResult(false, "", result.responseMsg))
                }
            }
            // Reached after both branches, so the dialog closes whether compression or upload
            // failed.
            baseModel.isShowLoading().postValue(LoadingDialogBean(false))
        }
    }
}
