/*
 * Runs a password recovery flow in three steps: send an SMS code to the phone in findPwdBean,
 * check that code to get a token, then submit a new password with that token. Each public step
 * first checks its input, posts a hint and returns on bad input, and otherwise launches a
 * coroutine in viewModelScope. That coroutine shows loading, sends a request through
 * findPwdRepository.api, and casts the reply to InMessage. A RespCode.OK reply is reported through
 * isGetSmsCodeOk, tokenStr or setNewPwdOk; any other reply posts its responseMsg as a hint.
 * setNewPwd takes the token and phone as arguments instead of reading tokenStr or findPwdBean.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd.vm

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
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.security.LoginSecurityUtils
import com.zendalia.qhzc.base.security.NetworkHelper
import com.zendalia.qhzc.base.security.SecurityUtil
import com.zendalia.qhzc.base.util.extras.isPhoneNumber
import com.zendalia.qhzc.crowdsourcing.api.req.ResetLoginPwdReq
import com.zendalia.qhzc.crowdsourcing.api.req.SendAllSmsOtpReq
import com.zendalia.qhzc.crowdsourcing.api.req.ValidateSmsAndGetTokenReq
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateSessionResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ValidateSmsAndGetTokenResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.repository.FindPwdRepository
import com.zendalia.qhzc.crowdsourcing.util.PWD_REGEX
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FindPwdViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * Its api sends all four requests made here: sendAllSmsOtp, validateSmsAndGetToken,
     * updateSession and resetLoginPwd.
     */
    @InjectOwner
    val findPwdRepository = FindPwdRepository()
    /**
     * Holds telPhone and code, which getSmsCode, validate and sendSms read when they run.
     */
    val findPwdBean = FindPwdBean()
    /**
     * Holds newPwd and newPwdAagain; only setNewPwd reads them.
     */
    val newPwdBean = NewPwdBean()
    /**
     * Only ever posted true, after the SMS request returns RespCode.OK.
     */
    val isGetSmsCodeOk = MutableLiveData<Boolean>()
    val setNewPwdOk = MutableLiveData<Boolean>()
    /**
     * Receives model?.token, so it gets null if an OK reply has no model.
     */
    val tokenStr = MutableLiveData<String>()

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }


    /**
     * The checks run in a fixed order, and the first one that fails posts its hint and returns.
     * The regex is checked only on newPwdAagain, before the two fields are compared. For example,
     * with newPwd "abc" and newPwdAagain "abd", a regex failure on "abd" shows the format hint,
     * not the mismatch hint.
     */
    fun setNewPwd(token: String,tel:String){
        if(TextUtils.isEmpty(newPwdBean.newPwd)){
            appHintMessageBean.postValue(AppHintMessageBean("\u65b0\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a"))
            return
        }
        if(TextUtils.isEmpty(newPwdBean.newPwdAagain)){
            appHintMessageBean.postValue(AppHintMessageBean("\u786e\u8ba4\u65b0\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a"))
            return
        }

        if (!Pattern.matches(PWD_REGEX, newPwdBean.newPwdAagain)) {
            appHintMessageBean.postValue(AppHintMessageBean("\u8bf7\u8f93\u5165\u6b63\u786e\u683c\u5f0f\u7684\u65b0\u5bc6\u7801"))
            return
        }


        if (newPwdBean.newPwd != newPwdBean.newPwdAagain) {
            appHintMessageBean.postValue(AppHintMessageBean("\u65b0\u5bc6\u7801\u4e24\u6b21\u8f93\u5165\u7684\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"))
            return
        }

        // The failed session branch and the end of the block each post LoadingDialogBean(false) to
        // hide the loading shown here.
        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))

            // await() is called at once, so the session update finishes before anything below
            // runs.
            val updateSessionIm:InMessage<*> = async{
                appPostNetReqeust {
                    //随机密钥
                    val aesKey = SecurityUtil.generateRandomAesKeyByRsa(ContextProvider.get().context)
                    // The key pair has two elements. Element 0 is stored locally under NET_AES_KEY
                    // before element 1 is sent to the server in updateSession.
                    KvpRoomHelper.put(NET_AES_KEY, aesKey[0])
                    findPwdRepository.api.updateSession(OutMessage(aesKey[1]))
                } as InMessage<*>
            }.await()

           if(updateSessionIm.responseCode==RespCode.OK){
               //成功进行时间差的计算
               val currentTimeMillis =
                   TimeUnit.NANOSECONDS.toMillis(System.nanoTime())

               // If the model or pwdTime is missing, a NullPointerException is thrown, and neither
               // the encryption nor the reset runs.
               val model = updateSessionIm.model as UpdateSessionResp?
               val pwdTime = model?.pwdTime ?: throw NullPointerException()
               // The result is the server time minus the local reading. For example, pwdTime
               // 1,000,500 and currentTimeMillis 1,000,000 give timeDiff 500. The local reading
               // comes from System.nanoTime.
               RetroHttp.timeDiff = pwdTime -currentTimeMillis

           }else{
               appHintMessageBean.postValue(AppHintMessageBean("${updateSessionIm.responseMsg}"))
               isShowLoading.postValue(LoadingDialogBean(false))
               return@launch
           }


            //加密对象
            val newPwd = LoginSecurityUtils.getEncryptedText(getApplication<Application>(),newPwdBean.newPwd, NetworkHelper.computeTimeStamp())

            // Sends the caller's tel and token with the encrypted password, not the plain newPwd.
            val  result = appPostNetReqeust {
                val resetLoginPwdReq = ResetLoginPwdReq()
                resetLoginPwdReq.phone=tel
                resetLoginPwdReq.pwd=newPwd
                resetLoginPwdReq.token=token
                findPwdRepository.api.resetLoginPwd(OutMessage(resetLoginPwdReq))
            } as InMessage<*>

            if(result.responseCode==RespCode.OK){
                setNewPwdOk.postValue(true)
            }else{
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }

    }


    /**
     * Checks only the phone format before sending. The code field is not needed yet.
     */
    fun getSmsCode(){
        if (!isPhoneNumber(findPwdBean.telPhone)) {
            appHintMessageBean.postValue(AppHintMessageBean("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7"))
            return
        }
        sendSms()
    }

    /**
     * The phone check comes before the code check. The code check only rejects an empty code.
     */
    fun validate(){
        if (!isPhoneNumber(findPwdBean.telPhone)) {
            appHintMessageBean.postValue(AppHintMessageBean("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7"))
            return
        }
        if(TextUtils.isEmpty(findPwdBean.code)){
            appHintMessageBean.postValue(AppHintMessageBean("\u8bf7\u8f93\u5165\u6b63\u786e\u9a8c\u8bc1\u7801"))
            return
        }

        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust {
                val validateSmsAndGetTokenReq = ValidateSmsAndGetTokenReq()
                validateSmsAndGetTokenReq.code=findPwdBean.code
                validateSmsAndGetTokenReq.phone=findPwdBean.telPhone
                findPwdRepository.api.validateSmsAndGetToken(OutMessage(validateSmsAndGetTokenReq))
            } as InMessage<*>

            if(result.responseCode == RespCode.OK){
                // A missing model gives a null token and no hint.
                val model = result.model as ValidateSmsAndGetTokenResp?
                tokenStr.postValue(model?.token)
            }else{
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }

    }


    /**
     * Does no phone check of its own, so it relies on getSmsCode to check the phone first. The
     * otpType is always "csStaffAppForgotPwd".
     */
    private  fun sendSms(){
        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust {
                val sendAllSmsOtpReq = SendAllSmsOtpReq()
                sendAllSmsOtpReq.otpType="csStaffAppForgotPwd"
                sendAllSmsOtpReq.phone=findPwdBean.telPhone
                findPwdRepository.api.sendAllSmsOtp(OutMessage(sendAllSmsOtpReq))
            } as InMessage<*>
            if(result.responseCode== RespCode.OK){
                isGetSmsCodeOk.postValue(true)

            }else{
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

}
