/*
 * Captures and reads the two sides of an ID card. A caller sets it up with init, starts the camera
 * with takeIdFrontPic or takeIdBackPic, and forwards its onActivityResult here. The photo is
 * compressed, read by OCR for that side, mapped into a front or back bean posted through LiveData,
 * then uploaded. After the upload, the returned read key is stored and the preview ImageView shows
 * the local file. mCurrentPhotoPath carries the photo file from the camera request to the result
 * handling, and the loading indicator on the shared view model is shown when a result arrives and
 * hidden on each failure branch and after the upload.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.glide.loadRoundPicture
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.util.compressImgFormFilePathOnlyC
import com.zendalia.qhzc.base.util.system.launchSystemCamera2Fragment
import com.zendalia.qhzc.base.util.widget.px2dip
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardBackBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardFrontBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IdcardResult
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.BaiduOcrNetwork
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.IdentityFlowStatusEnum
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.OcrCallback
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.OcrError
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import com.zendalia.qhzc.crowdsourcing.util.extra.createCameraNeedFile
import com.zendalia.qhzc.crowdsourcing.util.extra.createCompressImgFilePath
import com.zendalia.qhzc.crowdsourcing.util.extra.createOcrUploadReqBean
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class AuthPresenter: DefaultLifecycleObserver {
    companion object {
        /**
         * These request codes go to the camera launcher and are matched again in onActivityResult
         * to decide which card side the photo belongs to.
         */
        private const val IDFRONT_PHOTO_REQUEST_CODE_CHOOSE = 11001
        private const val IDBACKGROUND_PHOTO_REQUEST_CODE_CHOOSE = 11002
    }

    /**
     * Resolved lazily from Components.entry by class name on first use in uploadPic; the cast
     * throws if the registered entry has another type.
     */
    val uploadApi: UploadApi by lazy {Components.entry.get(UploadApi::class.java.name) as UploadApi}
    private lateinit var fragment: AppBaseFragment<*, *>
    /**
     * Holds the path of the file created for the latest camera request, and a later request
     * replaces it. Null or empty makes dealPhotoResult stop with an error dialog.
     */
    private var mCurrentPhotoPath: String? = ""
    /**
     * Both LiveData fields are filled with postValue from the OCR callback path, so observers get
     * the mapped beans on the main thread.
     */
    val iDCardFrontBeanMut: MutableLiveData<IDCardFrontBean> = MutableLiveData()
    val iDCardBackBeanMut: MutableLiveData<IDCardBackBean> = MutableLiveData()
    /**
     * The two formats convert OCR dates from compact to dashed form, for example 19900101 parses
     * with sdfOld and formats with sdfNew as 1990-01-01.
     */
    private val sdfOld = SimpleDateFormat("yyyyMMdd")
    private val sdfNew = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var frontImange: ImageView
    private lateinit var backImange: ImageView
    private lateinit var activity: AppBaseActivity<*, *>
    /**
     * The same bean instances are reused across captures: each successful OCR overwrites their
     * fields and posts the same object again.
     */
    private var mIDCardFrontBean: IDCardFrontBean = IDCardFrontBean()
    private var mIDCardBackBean: IDCardBackBean = IDCardBackBean()
    /**
     * These hold the readKey from the last successful upload of each side and stay empty until
     * then. uploadPic sends the stored key with the next upload of the same side.
     */
    private var frontImageKeyStr = ""
    private var backImageKeyStr = ""
    private lateinit var baseModel: AppBaseViewModel


    /**
     * Must run before any other method, because the fragment, views, activity and view model are
     * lateinit and would throw if read first. Returns this so that setup can be chained.
     */
    fun init(
        fragment: AppBaseFragment<*,*>,
        frontImange: ImageView,
        backImange: ImageView,
        activity: AppBaseActivity<*,*>,
        baseModel: AppBaseViewModel
    ): AuthPresenter {
        this.frontImange = frontImange
        this.backImange = backImange
        this.activity = activity
        this.baseModel = baseModel
        this.fragment = fragment
        activity.lifecycle.addObserver(this)
        return this
    }

    fun takeIdFrontPic() {
        requestCamera(IDFRONT_PHOTO_REQUEST_CODE_CHOOSE)
    }

    fun takeIdBackPic() {
        requestCamera(IDBACKGROUND_PHOTO_REQUEST_CODE_CHOOSE)
    }


    /**
     * Only RESULT_OK goes on, so a cancelled camera never shows the loading indicator. An unknown
     * request code hides it again at once.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            baseModel.isShowLoading.postValue(LoadingDialogBean(true))
            when (requestCode) {
                IDFRONT_PHOTO_REQUEST_CODE_CHOOSE        -> {
                    dealPhotoResult("front")
                }
                IDBACKGROUND_PHOTO_REQUEST_CODE_CHOOSE   -> {
                    dealPhotoResult("back")
                }
                else -> {
                    baseModel.isShowLoading.postValue(LoadingDialogBean(false))
                }
            }

        }
    }

    //判断是否加载百度Ocr接口
    private fun dealPhotoResult(idcardSide: String) {
        // Guards against a result arriving without a prepared camera file, for example when no
        // camera request set the path.
        if (mCurrentPhotoPath.isNullOrEmpty()) {
            showSingleDialog("照片路径为空!请重试")
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
            return
        }
        // The compressed copy at the new path, not the original photo, is what goes on to OCR and
        // to upload.
        val newFile = createCompressImgFilePath(mCurrentPhotoPath!!)
        val compress = compressImgFormFilePathOnlyC(mCurrentPhotoPath!!, newFile, 800)
        if (compress) {
            baiduIdCar(newFile, idcardSide)
        }else{
            showSingleDialog("照片处理失败!请重试")
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    private fun requestCamera(requestCode: Int) {
        // The file is created and its path stored before the camera launches, so dealPhotoResult
        // can find the photo when the result comes back.
        PermissionUtils.with(activity as FragmentActivity).requestPermission({
            val file = createCameraNeedFile()
            mCurrentPhotoPath = file.absolutePath
            launchSystemCamera2Fragment(fragment, file, requestCode)
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }


    /**
     * idcardSide is either "front" or "back". It is passed to the OCR call and reused to pick the
     * side-specific hint on failure.
     */
    private fun baiduIdCar(targetFilePath: String, idcardSide: String) {
        BaiduOcrNetwork.ocrIdcard(targetFilePath, idcardSide, object : OcrCallback<IdcardResult>() {
            override fun onResult(result: IdcardResult) {
                ocrIdcardSuccess(targetFilePath, idcardSide, result)
            }

            override fun onError(error: OcrError) {
                baseModel.isShowLoading.postValue(LoadingDialogBean(false))
                // The server message is shown only when it is non-empty and errorCode is positive.
                // For example, errorCode 0 with a message falls back to the side hint.
                if (!TextUtils.isEmpty(error.message) && error.errorCode > 0) {
                    showSingleDialog(error.message!!)
                } else {
                    val hint = if ("front" == idcardSide) {
                        IdentityFlowStatusEnum.IDCARD_OCR_FRONT_ERROR.hint
                    } else {
                        IdentityFlowStatusEnum.IDCARD_OCR_BACK_ERROR.hint
                    }
                    showSingleDialog(hint)
                }
            }
        })
    }

    /**
     * Maps one OCR result into the bean for its side, posts it, and only then uploads the image.
     * Any early return or exception here hides the loading indicator and shows a side hint
     * instead.
     */
    private fun ocrIdcardSuccess(targetFilePath: String, idCardSide: String, idcardResult: IdcardResult?) {
        if (idcardResult == null) {
            Log.e("", "IDCardResult is null ---------------------------")
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
            val hint = if ("front" == idCardSide) {
                IdentityFlowStatusEnum.IDCARD_OCR_FRONT_ERROR.hint
            } else {
                IdentityFlowStatusEnum.IDCARD_OCR_BACK_ERROR.hint
            }
            showSingleDialog(hint)
            return
        }
        try {
            if ("front" == idCardSide) {
                if (mIDCardFrontBean == null) {
                    mIDCardFrontBean = IDCardFrontBean()
                }
                val bean = idcardResult.frontInfo
                // The front side requires both name and idNumber. If either is missing, the method
                // stops before anything is posted or uploaded.
                if (TextUtils.isEmpty(bean.name) || TextUtils.isEmpty(bean.idNumber)) {
                    val hint = IdentityFlowStatusEnum.IDCARD_OCR_FRONT_ERROR.hint
                    showSingleDialog(hint)
                    baseModel.isShowLoading.postValue(LoadingDialogBean(false))
                    return
                }
                mIDCardFrontBean.imgPath = frontImageKeyStr
                mIDCardFrontBean.direction = bean.direction
                mIDCardFrontBean.name = bean.name
                mIDCardFrontBean.idNumber = bean.idNumber
                mIDCardFrontBean.address = bean.address ?: ""
                // An empty birthday, or one that sdfOld cannot parse, is stored as an empty string
                // rather than failing the whole result.
                if (bean.birthday == null || TextUtils.isEmpty(bean.birthday)) {
                    mIDCardFrontBean.birthday = ""
                } else {
                    val birthday = bean.birthday
                    try {
                        val date = sdfOld.parse(birthday)
                        mIDCardFrontBean.birthday = sdfNew.format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mIDCardFrontBean.birthday = ""
                    }

                }
                mIDCardFrontBean.ethnic = bean.ethnic ?: ""
                mIDCardFrontBean.gender = bean.gender ?: ""
                iDCardFrontBeanMut.postValue(mIDCardFrontBean)
            }
            // This is a separate check rather than an else, so a side string other than "front" or
            // "back" maps nothing but still reaches uploadPic.
            if ("back" == idCardSide) {
                if (mIDCardBackBean == null) {
                    mIDCardBackBean = IDCardBackBean()
                }
                mIDCardBackBean.imgPath = backImageKeyStr
                val bean = idcardResult.backInfo
                if (TextUtils.isEmpty(bean.signDate)) {
                    mIDCardBackBean.signDate = ""
                } else {
                    val signDate = bean.signDate
                    try {
                        val date = sdfOld.parse(signDate)
                        mIDCardBackBean.signDate = sdfNew.format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mIDCardBackBean.signDate = ""
                    }

                }
                // A missing expiry date aborts the back side. The signDate may already be written
                // into the bean by then, but it is not posted.
                if (TextUtils.isEmpty(bean.expiryDate)) {
                    mIDCardBackBean.expiryDate = ""
                    val hint = IdentityFlowStatusEnum.IDCARD_OCR_BACK_ERROR.hint
                    showSingleDialog(hint)
                    baseModel.isShowLoading.postValue(LoadingDialogBean(false))
                    return
                } else {
                    val expiryDate = bean.expiryDate
                    try {
                        val date = sdfOld.parse(expiryDate)
                        mIDCardBackBean.expiryDate = sdfNew.format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mIDCardBackBean.expiryDate = ""
                    }

                    // 无法解析为日期时，识别"长期"有效
                    if ("" == mIDCardBackBean.expiryDate) {
                        // For example, an expiry of 长期 fails to parse, so expiryDate becomes
                        // empty, then matches on its characters and is stored as 长期.
                        if (expiryDate.contains("长") || expiryDate.contains("期")) {
                            mIDCardBackBean.expiryDate = "长期"
                        }
                    }
                }
                mIDCardBackBean.issueAuthority = bean.issueAuthority ?: ""
                iDCardBackBeanMut.postValue(mIDCardBackBean)
            }
            // The upload runs only after the bean for the side has been posted, and only when no
            // early return or exception happened above.
            uploadPic(targetFilePath, idCardSide)
        } catch (e: Exception) {
            Log.e("", "IDCardResult mapping failed", e)
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
            val hint = if ("front" == idCardSide) {
                IdentityFlowStatusEnum.IDCARD_OCR_FRONT_ERROR.hint
            } else {
                IdentityFlowStatusEnum.IDCARD_OCR_BACK_ERROR.hint
            }
            showSingleDialog(hint)
        }


    }

    /**
     * Runs in the view model scope, so the request is cancelled with the view model. second is the
     * stored key for the side, which is empty on the first upload.
     */
    private fun uploadPic(targetFilePath: String, idCardSide: String) {
        baseModel.viewModelScope.launch {
            val result = baseModel.appPostNetReqeust {
                var second = ""
                if ("front" == idCardSide) {
                    second += frontImageKeyStr
                }
                if ("back" == idCardSide) {
                    second += backImageKeyStr
                }
                val createOcrUploadReqBean = createOcrUploadReqBean(targetFilePath, second)
                uploadApi.uploadFiles(
                    createOcrUploadReqBean
                )
            }
            // Success needs responseCode OK, a non-null model, non-null upLoadRets and a non-empty
            // internetUrl. Any other combination shows the upload error hint, and a non-OK code
            // shows responseMsg.
            when(result.responseCode){
                RespCode.OK->{
                    if (result.model!=null){
                        val upLoadResp = result.model as UpLoadResp
                        if (upLoadResp.upLoadRets!=null){
                            if (upLoadResp.upLoadRets._file1.internetUrl!=null){
                                if (!TextUtils.isEmpty(upLoadResp.upLoadRets._file1.internetUrl)){
                                    if ("front" == idCardSide) {
                                        // The readKey is kept for the next upload of this side.
                                        // The already posted bean instance gets the returned URL
                                        // as its imgPath, so observers holding it see the change
                                        // without a new post.
                                        frontImageKeyStr = upLoadResp.upLoadRets._file1.readKey
                                        mIDCardFrontBean.imgPath = upLoadResp.upLoadRets._file1.internetUrl
                                        // The preview loads the local compressed file, not the
                                        // uploaded URL, with a corner radius from px2dip of 15.
                                        frontImange.loadRoundPicture(targetFilePath, px2dip(
                                            ContextProvider.get().context,15f)
                                        )
                                    }
                                    if ("back" == idCardSide) {
                                        backImageKeyStr = upLoadResp.upLoadRets._file1.readKey
                                        mIDCardBackBean.imgPath = upLoadResp.upLoadRets._file1.internetUrl
                                        backImange.loadRoundPicture(targetFilePath, px2dip(
                                            ContextProvider.get().context,15f)
                                        )
                                    }
                                }else{
                                    showSingleDialog(IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint)
                                }
                            }else{
                                showSingleDialog(IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint)
                            }
                        }else{
                            showSingleDialog(IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint)
                        }
                    }else{
                        showSingleDialog(IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint)
                    }
                }
                else-> showSingleDialog("${result.responseMsg}")
            }
            // Hides the loading indicator after every outcome of the upload request, both success
            // and error dialogs.
            baseModel.isShowLoading.postValue(LoadingDialogBean(false))
        }

    }
}
