/*
 * Runs the settings screen's password and logout actions and reports results to the view through
 * LiveData fields. Both password flows follow the same path: validate modifyEntity with
 * checkInput, refresh the session key with updateSession, set RetroHttp.timeDiff from the server's
 * pwdTime, encrypt the passwords, then call resetPwd or setPwd. Any failed step posts the server's
 * responseMsg through getAppHintMessageBean. Every action wraps its network work between a show
 * and a hide post on isShowLoading. Logout clears the stored "USER_OBJ" rows and the RetroHttp
 * session only after the server confirms.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.NET_AES_KEY
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.security.LoginSecurityUtils
import com.zendalia.qhzc.base.security.NetworkHelper
import com.zendalia.qhzc.base.security.SecurityUtil
import com.zendalia.qhzc.crowdsourcing.api.req.ResetPwdReq
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity
import com.zendalia.qhzc.crowdsourcing.ui.set.repository.SetRepository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class SetViewModel(application: Application) : AppBaseViewModel(application) {

    //退出登录是否成功
    val isLoginOut = MutableLiveData<Boolean>()

    //修改密码是否成功
    val isMdfOk = MutableLiveData<Boolean>()

    //修改密码的输入项
    var modifyEntity = ModifyEntity()

    /**
     * Posted by queryHasSetPwd with result.model?.hasSet(), so observers can receive null when the
     * response carries no model.
     */
    val isSetPwd = MutableLiveData<Boolean>()

    //8-16位数字和字母，不能全为数字或全为字母
    var regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$"

    /**
     * Every endpoint this class calls goes through setRepository.api.
     */
    @InjectOwner
    val setRepository = SetRepository()

    /**
     * 修改密码
     */
    fun mdf() {
        // checkInput runs inside the coroutine, so invalid input posts a hint and returns before
        // the loading dialog is ever shown.
        viewModelScope.launch {
            if (checkInput()) {
                //显示加载进度框
                isShowLoading.postValue(LoadingDialogBean(true))
                // Of the generated pair, element 0 is written to KvpRoomHelper under NET_AES_KEY
                // before element 1 is sent to updateSession. The local key is therefore replaced
                // even if that request then fails.
                val result = appPostNetReqeust({
                    val aesKeyWithRsa = SecurityUtil.generateRandomAesKeyByRsa(
                        ContextProvider.get().context
                    )
                    //将密钥存入数据库
                    KvpRoomHelper.put(NET_AES_KEY, aesKeyWithRsa[0])
                    setRepository.api.updateSession(OutMessage(aesKeyWithRsa[1]))
                })
                // If the session refresh fails, the password request is never sent, but the
                // loading dialog is still hidden below.
                if (result.responseCode != RespCode.OK) {
                    getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
                } else {
                    //获取服务器最新的时间戳，然后本地维护一个时间差
                    val nano: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
                    // This offset is stored before computeTimeStamp is called for the passwords.
                    // For example, if pwdTime is 5000 and the local monotonic clock reads 2000 ms,
                    // timeDiff becomes 3000.
                    RetroHttp.timeDiff = result.model?.pwdTime!! - nano

                    //修改请求
                    val oldPwdKeyText =
                        LoginSecurityUtils.getEncryptedText(getApplication(), modifyEntity.oldPwd, NetworkHelper.computeTimeStamp())
                    val newPwdKeyText =
                        LoginSecurityUtils.getEncryptedText(getApplication(), modifyEntity.newPwd, NetworkHelper.computeTimeStamp())
                    val resultMdf = appPostNetReqeust({
                        setRepository.api.resetPwd(OutMessage(ResetPwdReq().apply {
                            newPassword = newPwdKeyText
                            oldPassword = oldPwdKeyText
                        }))
                    })
                    // Only success is posted to isMdfOk; a failure leaves it unchanged and shows
                    // the server message instead.
                    if (resultMdf.responseCode == RespCode.OK)
                        isMdfOk.postValue(true)
                    else
                        getAppHintMessageBean().postValue(AppHintMessageBean("${resultMdf.responseMsg}"))
                }
                //关闭加载进度框
                isShowLoading.postValue(LoadingDialogBean(false))
            }
        }
    }

    /**
     * 设置新密码，不校验原密码
     */
    fun mdfWithoutPre() {
        // Same sequence as mdf, but the old-password check is skipped and only the new password is
        // encrypted and sent to setPwd.
        viewModelScope.launch {
            if (checkInput(false)) {
                //显示加载进度框
                isShowLoading.postValue(LoadingDialogBean(true))
                val result = appPostNetReqeust({
                    val aesKeyWithRsa = SecurityUtil.generateRandomAesKeyByRsa(
                        ContextProvider.get().context
                    )
                    //将密钥存入数据库
                    KvpRoomHelper.put(NET_AES_KEY, aesKeyWithRsa[0])
                    setRepository.api.updateSession(OutMessage(aesKeyWithRsa[1]))
                })
                if (result.responseCode != RespCode.OK) {
                    getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
                } else {
                    //获取服务器最新的时间戳，然后本地维护一个时间差
                    val nano: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
                    RetroHttp.timeDiff = result.model?.pwdTime!! - nano

                    //设置新密码请求
                    val newPwdKeyText =
                        LoginSecurityUtils.getEncryptedText(getApplication(), modifyEntity.newPwd, NetworkHelper.computeTimeStamp())
                    val resultMdf = appPostNetReqeust({
                        setRepository.api.setPwd(OutMessage(ResetPwdReq().apply { newPassword = newPwdKeyText }))
                    })
                    if (resultMdf.responseCode == RespCode.OK)
                        isMdfOk.postValue(true)
                    else
                        getAppHintMessageBean().postValue(AppHintMessageBean("${resultMdf.responseMsg}"))
                }
                //关闭加载进度框
                isShowLoading.postValue(LoadingDialogBean(false))
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which posts exactly one hint and
     * returns false. With checkPrePwd false, an empty oldPwd is accepted.
     */
    fun checkInput(checkPrePwd: Boolean = true): Boolean {
        if (checkPrePwd and modifyEntity.oldPwd.isNullOrEmpty()) {
            getAppHintMessageBean().postValue(AppHintMessageBean("原密码不能为空"))
            return false
        } else if (modifyEntity.newPwd.isNullOrEmpty()) {
            getAppHintMessageBean().postValue(AppHintMessageBean("新密码不能为空"))
            return false
        } else if (modifyEntity.newPwdAgain.isNullOrEmpty()) {
            getAppHintMessageBean().postValue(AppHintMessageBean("确认新密码不能为空"))
            return false
        } else if (!(Regex(regex).matches(modifyEntity.newPwd))) {
            getAppHintMessageBean().postValue(AppHintMessageBean("请输入正确格式的新密码"))
            return false
        } else if (modifyEntity.newPwd.toString() != modifyEntity.newPwdAgain.toString()) {
            getAppHintMessageBean().postValue(AppHintMessageBean("新密码两次输入的不一致，请重新输入"))
            return false
        }
        return true
    }

    /**
     * Unlike the password flows, this query sends an empty OutMessage with no session refresh
     * beforehand.
     */
    fun queryHasSetPwd() {
        viewModelScope.launch {
            //显示加载进度框
            isShowLoading.postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust({
                setRepository.api.checkIsExistPwdByStaffNo(OutMessage())
            })
            if (result.responseCode == RespCode.OK) {
                isSetPwd.postValue(result.model?.hasSet())
            } else {
                getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
            }
            //关闭加载进度框
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    /**
     * 退出登录
     */
    fun exitUser() {
        // exitUser and loginout differ only in the endpoint called, csStaffLogout here and
        // staffAppLogout there. Their cleanup on success is the same.
        viewModelScope.launch {
            //显示加载进度框
            isShowLoading.postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust({
                setRepository.api.csStaffLogout(OutMessage())
            })
            if (result.responseCode == RespCode.OK) {
                // Local user data and the session are cleared only on a successful response, so a
                // failed logout leaves the user signed in locally.
                KvpRoomHelper.deleteAll("USER_OBJ")
                RetroHttp.clearSession()
                isLoginOut.postValue(true)
            } else {
                getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
            }
            //关闭加载进度框
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    /**
     * 退出登录
     */
    fun loginout() {
        viewModelScope.launch {
            //显示加载进度框
            isShowLoading.postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust({
                setRepository.api.staffAppLogout(OutMessage())
            })
            if (result.responseCode == RespCode.OK) {
                KvpRoomHelper.deleteAll("USER_OBJ")
                RetroHttp.clearSession()
                isLoginOut.postValue(true)
            } else {
                getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
            }
            //关闭加载进度框
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    /**
     * Required by AppBaseViewModel; this view model does no work when its owner is created.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
