/*
 * Runs the face-liveness step of identity verification. It keeps the ID-card OCR results, the host
 * activity and a view model, then starts one of several face-capture flows from
 * OcrAndLivenessUtils. Each successful capture is handed to a suspend upload or recognition call
 * launched in the view model's scope. Failures become either an AuthResultBean posted to
 * authResultBeanMult or a single-button dialog, and cancellation clears the loading indicator. One
 * of the init overloads must run first, because activity and baseModel are lateinit and every flow
 * reads them.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import android.Manifest
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthResultBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardBackBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardFrontBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net.IdentityFlowStatusEnum
import com.zendalia.qhzc.crowdsourcing.util.extra.createBiaduLivenessUrl
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import ldy.com.baidu.FaceCollectCallback
import ldy.com.baidu.LifeCallback
import ldy.com.baidu.OcrAndLivenessUtils
import ldy.com.baidu.PoliceBaiDuCallback
import ldy.com.baidu.PoliceCallback
import ldy.com.baidu.bean.BaiduFaceLogBean
import ldy.com.baidu.bean.BaiduFaceParamsBean
import ldy.com.baidu.bean.LivenessParamsBean

/**
 * Results leave the presenter through LiveData fields, not return values, because every flow ends
 * inside an asynchronous library callback.
 */
class LivenessPresenter : DefaultLifecycleObserver {

    /**
     * 正面返回值
     */
    internal lateinit var iDCardFrontBean: IDCardFrontBean

    /**
     * 反面返回
     */
    internal lateinit var iDCardBackBean: IDCardBackBean

    /**
     * Supplies the coroutine scope for every launch here and the loading-dialog LiveData that the
     * cancel and failure callbacks switch off.
     */
    internal lateinit var baseModel: AppBaseViewModel

    /**
     * Set by both init overloads; it is the host for the permission request and is cast to Context
     * for each OcrAndLivenessUtils call.
     */
    private lateinit var activity: AppBaseActivity<*, *>
    private lateinit var fragment: AppBaseFragment<*, *>

    /**
     * Receives (false, "检测不通过", hint) from the failure callbacks of the police and life flows;
     * postValue lets those callbacks post from any thread.
     */
    val authResultBeanMult = MutableLiveData<AuthResultBean>()

    val authWithLifeResultBeanMult = MutableLiveData<Boolean>()
    /**
     * Each API is looked up by class name in Components.entry on first access and cast; if the
     * registry holds no matching entry, the cast throws at that first access, not at construction.
     */
    internal val uploadApi by lazy { Components.entry[UploadApi::class.java.name] as UploadApi }
    internal val authApi by lazy { Components.entry[AuthApi::class.java.name] as AuthApi }

    /**
     * One bean is reused across calls: getToke(name, idCard) overwrites realName and idCardNo,
     * getToke() the access token.
     */
    internal var mFaceParamsBean: BaiduFaceParamsBean = BaiduFaceParamsBean()
    /**
     * Computed once per presenter and passed as the face-file argument to both police-checked
     * flows.
     */
    internal val faceidFaceFileStr: String = createBiaduLivenessUrl()
    internal var faceReadKey: String = ""
    /**
     * 初始化ocrpresenter
     */
    fun init(
            iDCardFrontBean: IDCardFrontBean, iDCardBackBean: IDCardBackBean,
            fragment: AppBaseFragment<*, *>,
            activity: AppBaseActivity<*, *>,
            baseModel: AppBaseViewModel
    ): LivenessPresenter {
        // Only this overload sets the ID-card beans. getBaiduLinevessParam and authResp (after
        // the face upload) read them, and reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        this.iDCardFrontBean = iDCardFrontBean
        this.iDCardBackBean = iDCardBackBean
        this.activity = activity
        this.baseModel = baseModel
        this.fragment = fragment
        // Lifecycle ignores a second addObserver call for an observer that is already registered,
        // so calling init again on the same activity does not duplicate the registration.
        activity.lifecycle.addObserver(this)
        return this
    }

    /**
     * 初始化ocrpresenter
     */
    fun init(
            activity: AppBaseActivity<*, *>,
            baseModel: AppBaseViewModel
    ): LivenessPresenter {
        // This overload leaves fragment and both ID-card beans unset, so after it only the flows
        // that read none of them can run.
        this.activity = activity
        this.baseModel = baseModel
        activity.lifecycle.addObserver(this)
        return this
    }

    /**
     * Goes straight to getToke without the runtime-permission request that getLivenessPermissions
     * performs.
     */
    fun doLiveness(name: String, idCard: String) {
        getToke(name, idCard)
    }

    /**
     * 获取活检权限
     */
    private fun getLivenessPermissions(name: String, idCard: String) {
        // requestEach emits one Permission per name, so accept can run up to three times; the
        // three flags live in this Consumer object, so each request starts with all of them false.
        RxPermissions(activity).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Permission> {

                    private var camera = false
                    private var write = false
                    private var read = false
                    override fun accept(permission: Permission) {
                        // Every grant calls goLiveness, but getToke starts only when all three
                        // flags are true. For example, if camera and write are granted and read
                        // arrives last, only the read emission starts it. A single denial shows a
                        // dialog and leaves its flag false, so that request never starts getToke.
                        if (Manifest.permission.CAMERA == permission.name) {
                            if (permission.granted) {
                                camera = true
                                goLiveness()
                            } else {
                                showSingleDialog("请允许相机权限来进行实名认证!")
                            }
                        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission.name) {
                            if (permission.granted) {
                                write = true
                                goLiveness()
                            } else {
                                showSingleDialog("请允许存储权限来保存图片!")
                            }
                        } else if (Manifest.permission.READ_EXTERNAL_STORAGE == permission.name) {
                            if (permission.granted) {
                                read = true
                                goLiveness()
                            } else {
                                showSingleDialog("请允许存储权限来保存图片!")
                            }
                        }
                    }

                    private fun goLiveness() {
                        if (camera && read && write) {
                            getToke(name, idCard)
                        }
                    }
                })
    }

    /**
     * This collector flow reads neither the ID-card beans nor mFaceParamsBean, so it also works
     * after the two-argument init. Its error callback shows the library's message as is.
     */
    fun getBaiduNewLinevess() {
        OcrAndLivenessUtils.startFaceCollect(activity, activity as Context, object : FaceCollectCallback {
            override fun success(sKey: String, xDeviceId: String, data: String) {
                // The collector gives no base64 image, so an empty string goes in as imageLiving,
                // with sKey, xDeviceId and data beside it.
                baseModel.viewModelScope.launch { pushNewLifeLivenssReco("", sKey, xDeviceId, data) }
            }

            override fun error(code: Int, retMsg: String?) {
                // The string template turns a null retMsg into the text "null".
                showSingleDialog("${retMsg}")
            }

            override fun cancel() {
                // Cancelling clears the loading indicator before the dialog appears; the error
                // branch leaves the indicator as it is.
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                showSingleDialog("已取消")
            }
        })
    }

    /**
     * Reads mFaceParamsBean as getToke(name, idCard) and getToke() left it, so a call made before
     * those have run passes whatever values the bean still holds.
     */
    fun getBaiduRealNameLinevess() {
        OcrAndLivenessUtils.newLivenessRecognizeWithPolice(activity as Context, mFaceParamsBean, faceidFaceFileStr, object : PoliceBaiDuCallback {
            override fun success(faceFile: String?, insufficientScore: BaiduFaceLogBean?) {
                // faceFile and the score log are ignored, and the upload goes out with an empty
                // callbackKey.
                baseModel.viewModelScope.launch { uploadUserFacePic("") }
            }

            // Both failure callbacks here only show the message; unlike showBaiduLivenesssView,
            // they post no AuthResultBean.
            override fun errorCountLimit(code: Int, retMsg: String?, insufficientScore: BaiduFaceLogBean?) {
                showSingleDialog("${retMsg}")
            }

            override fun errorOther(code: Int, retMsg: String?, insufficientScore: BaiduFaceLogBean?) {
                showSingleDialog("${retMsg}")
            }

            override fun cancel() {
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                showSingleDialog("已取消")
            }
        })
    }

    /**
     * name and idCard are written to the shared bean before the coroutine starts, so they are in
     * place when getBaiduRealNameLinevess reads it. The token itself comes from getToke().
     */
    fun getToke(name: String, idCard: String) {
        mFaceParamsBean.realName = name
        mFaceParamsBean.idCardNo = idCard

        // Runs in the view model's scope, so it is cancelled when that model is cleared.
        baseModel.viewModelScope.launch(block = {
            getToke()
        })
    }

    /**
     * 调用百度活检
     * 前端和后台工作包，返回回调内容
     *
     * @param paramsBean
     */
    internal fun showBaiduLivenesssView(paramsBean: LivenessParamsBean) {
        // On success, the library's insufficient-score key is forwarded to uploadUserFacePic as
        // its callback key, while faceFile itself is not used here.
        OcrAndLivenessUtils.livenessRecognizeWithPolice(activity as Context, paramsBean, faceidFaceFileStr, object : PoliceCallback {
            override fun success(faceFile: String, quaResInsufficientScoreKey: String) {
                baseModel.viewModelScope.launch { uploadUserFacePic(quaResInsufficientScoreKey) }
            }

            override fun errorCountLimit(code: Int, retMsg: String, quaResInsufficientScoreKey: String) {
                // The library's numeric code is mapped through
                // IdentityFlowStatusEnum.valueWithBaiduLiveness, and only its hint reaches the UI;
                // retMsg is dropped.
                val ifse = IdentityFlowStatusEnum.valueWithBaiduLiveness(code)
                val hint = ifse.hint
                authResultBeanMult.postValue(AuthResultBean(false, "检测不通过", hint))
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))

            }

            // Gives the same outcome as errorCountLimit, so callers cannot tell a count-limit
            // failure from any other failure except through the hint.
            override fun errorOther(code: Int, retMsg: String, quaResInsufficientScoreKey: String) {
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                val ifse = IdentityFlowStatusEnum.valueWithBaiduLiveness(code)
                val hint = ifse.hint
                authResultBeanMult.postValue(AuthResultBean(false, "检测不通过", hint))
            }

            override fun cancel() {
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                showSingleDialog("已取消")
            }
        })
    }

    /**
     * 调用百度活检
     *
     * @param paramsBean
     */
    internal fun showBaidiViewWithLife(paramsBean: LivenessParamsBean) {
        // The life flow takes no face-file path and returns the face as a base64 string, which
        // goes to pushLifeLivenssReco.
        OcrAndLivenessUtils.livenessRecognizeWithLife(activity as Context, paramsBean, object : LifeCallback {
            override fun cancel() {
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
                showSingleDialog("已取消")
            }

            override fun success(base64Face: String) {
                baseModel.viewModelScope.launch { pushLifeLivenssReco(base64Face) }
            }

            override fun error(code: Int, retMsg: String) {
                // Uses the same code-to-hint mapping as the police flow, so both flows show the
                // same hint for the same library code.
                val ifse = IdentityFlowStatusEnum.valueWithBaiduLiveness(code)
                val hint = ifse.hint
                authResultBeanMult.postValue(AuthResultBean(false, "检测不通过", hint))
                baseModel.isShowLoading().postValue(LoadingDialogBean(false))
            }
        })
    }

}
