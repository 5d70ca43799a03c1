/*
 * Drives the capture, recognition and upload of a driving licence's two sides for an activity that
 * must call init first, because every view field is lateinit. takeFrontPic and takeOtherPic ask
 * for camera and storage permissions and open the system camera on a new file whose path is kept
 * in mCurrentPhotoPath. onActivityResult then compresses that file. The front image goes through
 * Baidu OCR and a front-side check before upload; the back image is uploaded directly. The shared
 * loading dialog is shown when a photo returns and is hidden on every failure branch and at the
 * end of each upload. The read keys, photo path and parsed bean can be saved into and restored
 * from a Bundle so they survive recreation.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.glide.loadRoundPicture
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.util.compressImgFormFilePathOnlyC
import com.zendalia.qhzc.base.util.system.launchSystemCamera
import com.zendalia.qhzc.base.util.widget.px2dip
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.DrivingLicenseBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.BaiduOcrNetwork
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.IdentityFlowStatusEnum
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.OcrCallback
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.OcrError
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import com.zendalia.qhzc.crowdsourcing.util.extra.createCameraNeedFile
import com.zendalia.qhzc.crowdsourcing.util.extra.createCompressImgFilePath
import com.zendalia.qhzc.crowdsourcing.util.extra.createOcrUploadReqBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import ldy.com.baidu.bean.DrivercardResult

/**
 * It registers itself as a lifecycle observer on the activity, but none of the
 * DefaultLifecycleObserver callbacks are overridden here.
 */
class DriverLicensePresenter : DefaultLifecycleObserver {
    /**
     * The upload service is looked up from the Components registry by its class name on first use
     * and cast to UploadApi.
     */
    private val uploadApi: UploadApi by lazy {
        Components.entry.get(UploadApi::class.java.name) as UploadApi
    }

    private lateinit var permitCarTv: TextView
    private lateinit var invalidateTv: TextView
    private lateinit var baseModel: AppBaseViewModel
    private lateinit var frontImange: ImageView
    private lateinit var backImange: ImageView

    /**
     * This is the absolute path of the file the camera was told to write. It is set before launch
     * and read back in dealPhotoResult; it stays empty until a permission grant has launched the
     * camera.
     */
    private var mCurrentPhotoPath = ""

    /**
     * This holds the licence data parsed from the front image plus the image URLs set by the
     * uploads. It is public so the owning screen can read the collected result.
     */
    var mDrivingLicenseBean =
        DrivingLicenseBean()
    private lateinit var activity: AppBaseActivity<*, *>

    /**
     * OCR dates arrive in the compact form, e.g. 19900315; sdfNew rewrites them as 1990-03-15 for
     * display and storage.
     */
    private val sdfOld: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val sdfNew: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 正面照片的 readKey
     */
    @JvmField
    var frontImageKeyStr: String = ""

    /**
     * 反面照片的 readKey
     */
    @JvmField
    var backImageKeyStr: String = ""

    /**
     * This must run before any other call, since it fills every lateinit field. It returns this so
     * creation and setup can be chained.
     */
    fun init(
        permitCarTv: TextView,
        invalidateTv: TextView,
        frontImange: ImageView,
        backImange: ImageView,
        activity: AppBaseActivity<*, *>,
        baseModel: AppBaseViewModel
    ): DriverLicensePresenter {
        this.frontImange = frontImange
        this.backImange = backImange
        this.activity = activity
        this.baseModel = baseModel
        this.invalidateTv = invalidateTv
        this.permitCarTv = permitCarTv
        activity.lifecycle.addObserver(this)
        return this
    }


    fun takeFrontPic() {
        // 启动系统相机
        requestCamera(DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE)
    }

    fun takeOtherPic() {
        requestCamera(DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE)
    }


    /**
     * The keys written here must match those read in reConverDataFromLocal, so the pending photo
     * path and earlier upload results are not lost if the activity is recreated while the camera
     * is in front.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            FRONTIMAGEKEYSTR_LOCAL,
            frontImageKeyStr
        )
        outState.putString(
            BACKIMAGEKEYSTR_LOCAL,
            backImageKeyStr
        )
        outState.putString(
            MCURRENTPHOTOPATH_LOCAL,
            mCurrentPhotoPath
        )
        outState.putParcelable(
            DRIVINGLICENSEBEAN_LOCAL,
            mDrivingLicenseBean
        )

    }

    /**
     * 把数据重新放入变量中
     */
    fun reConverDataFromLocal(savedInstanceState: Bundle?) {
        // A null bundle (first launch) leaves every field at its default. Missing string keys fall
        // back to empty.
        savedInstanceState?.run {
            frontImageKeyStr =
                getString(
                    FRONTIMAGEKEYSTR_LOCAL,
                    ""
                )
            backImageKeyStr = getString(
                BACKIMAGEKEYSTR_LOCAL,
                ""
            )
            mCurrentPhotoPath =
                getString(
                    MCURRENTPHOTOPATH_LOCAL,
                    ""
                )
            mDrivingLicenseBean = getParcelable<DrivingLicenseBean>(
                DRIVINGLICENSEBEAN_LOCAL
            )

        }

    }

    /**
     * 处理activityResult 的界面跳转
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled or failed camera results are ignored without showing the loading dialog.
        if (resultCode == Activity.RESULT_OK) {

            // 先显示 dialog resultcode = RESULT_OK 的时候    因为是用的 startactivityForResult拍摄的
            baseModel.isShowLoading.postValue(
                LoadingDialogBean(
                    true
                )
            )
            /**
             * 相机拍完照片后按请求码处理照片
             */
            when (requestCode) {
                // The request code given to the camera decides the side. An unknown code only
                // hides the dialog again, because it was already shown above.
                DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE -> dealPhotoResult(DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE)

                //反面照片
                DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE -> {
                    dealPhotoResult(
                        DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE
                    )
                }

                else -> {
                    baseModel.isShowLoading.postValue(
                        LoadingDialogBean(
                            false
                        )
                    )
                }

            }
        }

    }

    /**
     * The camera is launched only from the permission-granted callback, so mCurrentPhotoPath is
     * updated only when all three permissions are granted.
     */
    private fun requestCamera(requestCode: Int) {
        PermissionUtils.with(activity as FragmentActivity)
            .requestPermission(
                {
                    val photoFile =
                        createCameraNeedFile()
                    mCurrentPhotoPath =
                        photoFile.absolutePath
                    launchSystemCamera(activity, photoFile, requestCode)
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
    }


    /**
     * 压缩拍好的照片，正面先做 ocr 识别，反面直接上传
     */
    private fun dealPhotoResult(requestCode: Int) {
        // An empty path means no camera launch recorded a file, for example after a restore with
        // nothing saved. The error is shown and the dialog is hidden, because no upload will hide
        // it.
        if (mCurrentPhotoPath.isEmpty()) {
            showSingleDialog("照片路径为空!请重试")
            baseModel.isShowLoading.postValue(
                LoadingDialogBean(
                    false
                )
            )
        } else {
            // The compressed copy is written to a separate path, and that copy is what gets
            // recognised, uploaded and later shown in the ImageView.
            val targetFilePath =
                createCompressImgFilePath(mCurrentPhotoPath)

            val isSuccess = compressImgFormFilePathOnlyC(
                mCurrentPhotoPath,
                targetFilePath,
                500
            )

            if (isSuccess) {
                if (requestCode == DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE) {

                    // 百度ocr 识别
                    baiduDriverLicense(targetFilePath)

                } else {
                    uploadPic(
                        targetFilePath,
                        DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE
                    )
                }
            } else {
                showSingleDialog("照片处理失败!请重试")
                baseModel.isShowLoading.postValue(
                    LoadingDialogBean(
                        false
                    )
                )

            }
        }
    }


    /**
     * The OCR request is asynchronous. On success it hands the parsed bean to
     * ocrDrivercardFristSuccess; on error it hides the loading dialog itself.
     */
    private fun baiduDriverLicense(targetFilePath: String) {
        BaiduOcrNetwork.ocrDrivercard(
            targetFilePath, object : OcrCallback<DrivercardResult>() {
                override fun onResult(result: DrivercardResult) {
                    ocrDrivercardFristSuccess(
                        targetFilePath,
                        parse(result)
                    )
                }

                override fun onError(error: OcrError) {
                    baseModel.isShowLoading.postValue(
                        LoadingDialogBean(
                            false
                        )
                    )
                    // The service's own message is shown only when it is non-empty and has a
                    // positive error code. Otherwise the generic OCR error hint is used.
                    if (!TextUtils.isEmpty(error.message) && error.errorCode > 0) {
                        showSingleDialog("${error.message}")
                    } else {
                        showSingleDialog(IdentityFlowStatusEnum.DRIVING_LICENCE_OCR_ERROR.hint)
                    }
                }
            })
    }

    /**
     * 自己解析ocr的数据
     */
    private fun parse(drivercardResult: DrivercardResult): DrivingLicenseBean? {
        // This builds a fresh bean from the OCR fields and normalises every date to yyyy-MM-dd.
        // Any missing or unparsable date becomes an empty string instead of failing. The method
        // never returns null.
        val driverBean =
            DrivingLicenseBean()
        driverBean.idNumber = drivercardResult.license_no
        //车型
        driverBean.vehicle = drivercardResult.classX
        //出生日期
        if (!TextUtils.isEmpty(drivercardResult.birthday)) {
            try {
                driverBean.birthday =
                    sdfNew.format(sdfOld.parse(drivercardResult.birthday))
            } catch (e: ParseException) {
                e.printStackTrace()
                driverBean.birthday = ""
            }
        } else {
            driverBean.birthday = ""
        }

        //初次领证日期
        if (!TextUtils.isEmpty(drivercardResult.first_issue_date)) {
            try {
                driverBean.fristSignDate =
                    sdfNew.format(sdfOld.parse(drivercardResult.first_issue_date))
            } catch (e: ParseException) {
                e.printStackTrace()
                driverBean.fristSignDate = ""
            }
        } else {
            driverBean.fristSignDate = ""
        }
        // The card's validity is read either as a start and end pair or as a single period value.
        var signDate: String? = drivercardResult.valid_period
        var licenseEndDate: String? = drivercardResult.valid_period_to
        // 只识别出一个有效期日期时，生效日期作为签发日期，该日期作为有效期截止
        if (!TextUtils.isEmpty(signDate) && TextUtils.isEmpty(
                licenseEndDate
            )
        ) {
            // When only valid_period is present, e.g. valid_period=20300601 and valid_period_to
            // empty, the effective start date becomes signDate and 20300601 becomes the end date.
            signDate = drivercardResult.effective_start_date
            licenseEndDate = drivercardResult.valid_period
        }
        // The parsed start date is kept as a Date because the year-count branch below adds years
        // to it.
        var signDateTime: Date? = null
        if (!TextUtils.isEmpty(signDate)) {
            try {
                signDateTime = sdfOld.parse(signDate)
                driverBean.signDate =
                    sdfNew.format(signDateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                driverBean.signDate = ""
            }
        } else {
            driverBean.signDate = ""
        }
        // The end value is handled in three forms: the literal 长期 is copied as is, a count ending
        // in 年 is added to the sign date, and anything else is parsed as a compact date.
        if ("长期" == licenseEndDate) {
            driverBean.validity = "长期"
        } else if (licenseEndDate != null && licenseEndDate.endsWith("年")) {
            if (licenseEndDate.isNotEmpty() && !signDate.isNullOrEmpty()) {
                try {
                    // For example, licenseEndDate 6年 with signDate 20150601 gives years "6". The
                    // year of 2015-06-01 is increased by 6, so validity becomes 2021-06-01. A
                    // non-numeric count throws, and the catch leaves validity empty.
                    val years =
                        licenseEndDate.substring(0, licenseEndDate.length - 1)
                    val year = years.toInt()
                    val calendar =
                        Calendar.getInstance()
                    calendar.time = signDateTime
                    calendar[Calendar.YEAR] =
                        calendar[Calendar.YEAR] + year
                    driverBean.validity =
                        sdfNew.format(calendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                    driverBean.validity = ""
                }
            } else {
                driverBean.validity = ""
            }
        } else {
            // A null or badly formed end date makes parse throw, and the broad catch turns that
            // into an empty validity.
            try {
                driverBean.validity =
                    sdfNew.format(sdfOld.parse(licenseEndDate))
            } catch (e: Exception) {
                e.printStackTrace()
                driverBean.validity = ""
            }
        }
        driverBean.address = drivercardResult.address
        driverBean.name = drivercardResult.name
        driverBean.nationality = drivercardResult.nationality
        driverBean.gender = drivercardResult.sex
        // The parsed bean replaces the stored one here, before the front-side check or upload
        // runs.
        mDrivingLicenseBean = driverBean
        return driverBean
    }


    /**
     * 校验是否是人像面
     */
    private fun legalAddress(address: String): Boolean {
        // This returns false for an empty address or for any address containing a date like
        // 2015年06月01日 (year 19xx or 20xx, two-digit month and day). It returns true otherwise.
        return if (TextUtils.isEmpty(address)) {
            false
        } else !address.matches(".*(19|20)[0-9][0-9]年[0-9][0-9]月[0-9][0-9]日.*".toRegex())
    }


    private fun ocrDrivercardFristSuccess(
        imgPath: String,
        drivingLicenseBean: DrivingLicenseBean?
    ) {
        // Each rejection path hides the loading dialog here, because no upload will follow to hide
        // it.
        if (drivingLicenseBean == null) {
            baseModel.isShowLoading.postValue(
                LoadingDialogBean(
                    false
                )
            )
            showSingleDialog(IdentityFlowStatusEnum.DRIVING_LICENCE_OCR_ERROR.hint)
            return
        }
        // The image counts as a licence front only if a name and a licence number were read and
        // the address passes legalAddress. Otherwise the not-front hint is shown and nothing is
        // uploaded.
        if (TextUtils.isEmpty(drivingLicenseBean.name) || TextUtils.isEmpty(drivingLicenseBean.idNumber) || !legalAddress(
                drivingLicenseBean.address
            )
        ) {
            baseModel.isShowLoading.postValue(
                LoadingDialogBean(
                    false
                )
            )
            showSingleDialog(IdentityFlowStatusEnum.DRIVING_LICENCE_NOT_FRONT_ERROR.hint)
        } else {
            // The back image URL already stored from an earlier back upload is copied onto the new
            // bean, so retaking the front keeps the back result.
            if (mDrivingLicenseBean == null) {
                mDrivingLicenseBean = drivingLicenseBean
            } else {
                drivingLicenseBean.secondImagePath =
                    mDrivingLicenseBean.secondImagePath
                mDrivingLicenseBean = drivingLicenseBean
            }
            mDrivingLicenseBean = drivingLicenseBean
            // ocr 成功后上传图片
            uploadPic(imgPath, DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE)
        }
    }

    /**
     * 上传照片
     */
    private fun uploadPic(targetFilePath: String, requestCode: Int) {
        // The upload runs in the view model's coroutine scope, so it is cancelled with that view
        // model rather than with the activity.
        baseModel.viewModelScope.launch {
            val baseResp: InMessage<UpLoadResp> =
                baseModel.appPostNetReqeust {
                    // The read key from this side's previous upload, or an empty one on the first
                    // upload, is sent along with the file.
                    var mReadKey = ""
                    if (DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE == requestCode) {
                        mReadKey += frontImageKeyStr
                    }

                    if (DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE == requestCode) {
                        mReadKey += backImageKeyStr
                    }
                    uploadApi.uploadFiles(createOcrUploadReqBean(targetFilePath, mReadKey))

                }
            // 上传成功
            if (baseResp.responseCode == RespCode.OK) {
                // 其中失败会自行提示信息
                if (baseResp.model != null) {
                    // Each missing level of the response (model, upLoadRets, or the first file's
                    // URL) leads to the same upload error hint. UI fields change only when every
                    // level is present and the URL is non-empty.
                    if (baseResp.model!!.upLoadRets != null) {
                        if (baseResp.model!!.upLoadRets._file1.internetUrl != null) {
                            if (!TextUtils.isEmpty(baseResp.model!!.upLoadRets._file1.internetUrl)) {
                                if (requestCode == DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE) {
                                    // Front success stores the new read key and URL, shows the
                                    // local compressed image with corner radius px2dip(25f), and
                                    // only now fills the vehicle class and validity text views
                                    // from the parsed bean.
                                    frontImageKeyStr = baseResp.model!!.upLoadRets._file1.readKey
                                    mDrivingLicenseBean.imagePath =
                                        baseResp.model!!.upLoadRets._file1.internetUrl
                                    frontImange.loadRoundPicture(
                                        targetFilePath,
                                        px2dip(
                                            ContextProvider.get().context,
                                            25f
                                        )
                                    )

                                    permitCarTv.text = mDrivingLicenseBean.vehicle
                                    invalidateTv.text = mDrivingLicenseBean.validity
                                }
                                // Back success updates only the back read key, the secondImagePath
                                // URL and the back ImageView; the OCR fields are left unchanged.
                                if (requestCode == DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE) {
                                    backImageKeyStr = baseResp.model!!.upLoadRets._file1.readKey

                                    mDrivingLicenseBean.secondImagePath =
                                        baseResp.model!!.upLoadRets._file1.internetUrl

                                    backImange.loadRoundPicture(
                                        targetFilePath, px2dip(
                                            ContextProvider.get().context, 25f
                                        )
                                    )

                                }

                            } else {
                                showSingleDialog(
                                    IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint
                                )
                            }

                        } else {
                            showSingleDialog(
                                IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint
                            )
                        }
                    } else {
                        showSingleDialog(
                            IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint
                        )
                    }
                } else {
                    showSingleDialog(
                        IdentityFlowStatusEnum.IDCARD_UPLOAD_ERROR.hint
                    )
                }
            } else {
                // 其他错误信息
                showSingleDialog("${baseResp.responseMsg}")
            }
            // This runs after every upload outcome, success or error, so it is the single place
            // where a started upload hides the loading dialog.
            baseModel.isShowLoading.postValue(
                LoadingDialogBean(
                    false
                )
            )
        }
    }



    /**
     * The two request codes must stay distinct, because onActivityResult and uploadPic use them to
     * tell front from back. The string keys pair the Bundle writes with the reads.
     */
    companion object {
        private const val DRIVER_FRONT_PHOTO_REQUEST_CODE_CHOOSE: Int = 11001
        private const val DRIVER_BACKGROUND_PHOTO_REQUEST_CODE_CHOOSE: Int = 11002
        private const val FRONTIMAGEKEYSTR_LOCAL: String = "FRONTIMAGEKEYSTR_LOCAL"
        private const val BACKIMAGEKEYSTR_LOCAL: String = "BACKIMAGEKEYSTR_LOCAL"
        private const val MCURRENTPHOTOPATH_LOCAL: String = "MCURRENTPHOTOPATH_LOCAL"
        private const val DRIVINGLICENSEBEAN_LOCAL: String = "DrivingLicenseBean_LOCAL"
    }
}
