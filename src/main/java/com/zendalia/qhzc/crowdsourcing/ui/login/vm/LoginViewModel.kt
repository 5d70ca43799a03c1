/*
 * Runs the phone-number login screen, which offers an SMS-code login and a password login, and
 * loads a document list into isLong when the view model is created. Each entry point first
 * validates fields of the shared loginBean and posts a hint and returns on the first failure.
 * Otherwise it launches in viewModelScope, shows the loading dialog, calls the repository API,
 * reports the outcome through LiveData and hides the dialog again. The password flow first
 * negotiates a session key and a server time offset, then encrypts the password and logs in. Both
 * logins store a successful response model under "USER_OBJ".
 */
package com.zendalia.qhzc.crowdsourcing.ui.login.vm

import android.Manifest
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.NET_AES_KEY
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.security.LoginSecurityUtils
import com.zendalia.qhzc.base.security.NetworkHelper
import com.zendalia.qhzc.base.security.SecurityUtil
import com.zendalia.qhzc.base.util.extras.isPhoneNumber
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.req.CsStaffAppLoginByMobileReq
import com.zendalia.qhzc.crowdsourcing.api.req.SendSmsOtpReq
import com.zendalia.qhzc.crowdsourcing.api.req.StaffAppLoginReq
import com.zendalia.qhzc.crowdsourcing.api.resp.FindAppDocPageListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.login.repository.LoginRepository
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 登录注册页面vm
 */
class LoginViewModel(application: Application) : AppBaseViewModel(application) {

    /**
     * Its api property serves the SMS, session and login requests below.
     */
    @InjectOwner
    val loginRepository = LoginRepository()

    val isGetSmsCodeOk = MutableLiveData<Boolean>()//获取验证码成功回调
    val isLoginOk = MutableLiveData<Boolean>()//登陆成功回调
    /**
     * Receives quselist from the document query; the posted value is null when the body or its
     * model is missing.
     */
    val isLong = MutableLiveData<List<FindAppDocPageListResp.ModelListRespBean>>()

    /**
     * Mutable form state that the methods read at the moment a request is built, so each request
     * uses whatever telPhone, code, pwd and isChecked hold then.
     */
    var loginBean = LoginStatusBean()

    override fun onViewModelCreated(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Sends an empty Any() payload, and is the first access of the lazy authApi.
            val res = authApi.findAppDocPageList(OutMessage(Any()))
            isLong.postValue(res.body()?.model?.quselist)
        }
    }

    /**
     * Looked up by class name in Components.entry; the cast throws if the entry is absent or has
     * another type.
     */
    private val authApi: AuthApi by lazy {
        Components.entry[AuthApi::class.java.name] as AuthApi
    }

    /**
     * Checks run in order: agreement first, then phone format, and only then the permission
     * request, which is given sendSms as its callback.
     */
    fun doLoginPre() {
        if (!loginBean.isChecked) {
            appHintMessageBean.postValue(AppHintMessageBean("请先阅读并同意协议"))
            return
        }
        if (!loginBean.telPhone.isPhoneNumber()) {
            appHintMessageBean.postValue(AppHintMessageBean("请输入正确手机号"))
            return
        }
        // Throws if ContextProvider currently holds no activity.
        val activity = ContextProvider.get().activity!!
        PermissionUtils.with(activity)
                .requestPermission({
                    sendSms()
                }, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /**
     * 发送验证码
     */
    fun sendSms() {
        viewModelScope.launch {
            // Loading is shown before the request and hidden after both the success and the
            // failure branch.
            isShowLoading.postValue(LoadingDialogBean(true))
            //1. 发送验证码请求

            val sendSmsResp = appPostNetReqeust {
                val req = SendSmsOtpReq().apply {
                    otpType = "csStaffAppLogin"
                    phone = loginBean.telPhone
                }
                loginRepository.api.sendSmsOtp(OutMessage(req))
            }
            // Only RespCode.OK counts as sent; any other code surfaces the server's responseMsg as
            // a hint.
            if (sendSmsResp.responseCode == RespCode.OK) {
                //2 验证码发送成功回调
                isGetSmsCodeOk.postValue(true)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(sendSmsResp.responseMsg))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    /**
     * 通过短信验证码登录
     */
    fun loginWithSmsCode() {

        // Only the code is validated here; the phone is taken from loginBean as it stands.
        if (TextUtils.isEmpty(loginBean.code)) {
            appHintMessageBean.postValue(AppHintMessageBean("请输入正确验证码!"))
            return
        }

        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))
            //3. 发送登录请求
            val loginResp = postNetReqeust {
                val req = CsStaffAppLoginByMobileReq().apply {
                    code = loginBean.code
                    phone = loginBean.telPhone
                    umengDeviceId = ""
                }
                loginRepository.api.csStaffAppLoginByMobile(OutMessage(req))
            }
            if (loginResp.responseCode == RespCode.OK) {
                //4. 登陆成功回调
                KvpRoomHelper.putObj("USER_OBJ", loginResp.model!!)
                isLoginOk.postValue(true)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(loginResp.responseMsg))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    /**
     * 通过账户密码登录
     */
    fun doLogin() {
        // Same checks as doLoginPre, plus a non-empty password.
        if (!loginBean.isChecked) {
            appHintMessageBean.postValue(AppHintMessageBean("请先阅读并同意协议"))
            return
        }
        if (!loginBean.telPhone.isPhoneNumber()) {
            appHintMessageBean.postValue(AppHintMessageBean("请输入正确手机号"))
            return
        }
        if (loginBean.pwd.isEmpty()) {
            appHintMessageBean.postValue(AppHintMessageBean("请输入密码"))
            return
        }
        val activity = ContextProvider.get().activity!!
        PermissionUtils.with(activity)
                .requestPermission({
                    //请求网络安全
                    viewModelScope.launch {
                        isShowLoading.postValue(LoadingDialogBean(true))
                        // async followed immediately by await runs the request sequentially within
                        // this coroutine.
                        val updateMessage = async {
                            appPostNetReqeust {
                                val ss = SecurityUtil.generateRandomAesKeyByRsa(ContextProvider.get().context)

                                // The first element is persisted under NET_AES_KEY before
                                // updateSession is sent, so it stays stored even if that request
                                // fails; the second element is the request payload.
                                KvpRoomHelper.put(NET_AES_KEY, ss[0])
                                loginRepository.api.updateSession(OutMessage(ss[1]))
                            }
                        }.await()
                        if (updateMessage.responseCode != RespCode.OK) {
                            appHintMessageBean.postValue(AppHintMessageBean("${updateMessage.responseMsg}"))
                        } else {
                            //继续发送登录请求
                            val localTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
                            // The offset is server pwdTime minus a monotonic local clock: pwdTime
                            // 5000 and localTime 3000 give timeDiff 2000. It is stored in
                            // RetroHttp before computeTimeStamp runs, and the !! throws if pwdTime
                            // is absent.
                            val timeDiff = updateMessage.model?.pwdTime!! - localTime
                            RetroHttp.timeDiff = timeDiff
                            // The password is encrypted together with a timestamp computed right
                            // after the offset update.
                            val pwd = LoginSecurityUtils.getEncryptedText(getApplication<Application>(), loginBean.pwd, NetworkHelper.computeTimeStamp())
                            val req = StaffAppLoginReq().apply {
                                loginNo = loginBean.telPhone
                                loginPwd = pwd
                            }

                            val loginMessage = async {
                                appPostNetReqeust {
                                    loginRepository.api.staffAppLogin(OutMessage(req))
                                }
                            }.await()
                            // Mirrors the SMS login result handling, including the !! on model.
                            if (loginMessage.responseCode == RespCode.OK) {
                                KvpRoomHelper.putObj("USER_OBJ", loginMessage.model!!)
                                isLoginOk.postValue(true)
                            } else {
                                appHintMessageBean.postValue(AppHintMessageBean("${loginMessage.responseMsg}"))
                            }
                        }
                        // Runs after either branch, so the dialog closes whether the session
                        // update or the login failed.
                        isShowLoading.postValue(LoadingDialogBean(false))
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_NETWORK_STATE)
    }
}
