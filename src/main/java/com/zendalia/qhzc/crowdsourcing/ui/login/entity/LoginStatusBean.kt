/*
 * Holds the observable form state for the login screens. Each setter stores its value and calls
 * notifyPropertyChanged with a fixed id. Changes to isChecked or telPhone recompute both canGetSms
 * and canLoginWithPwd, while pwd and code recompute only canLoginWithPwd.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.base.util.extras.isPhoneNumber

class LoginStatusBean : BaseObservable() {

    var isChecked = false
        set(isCheck) {
            field = isCheck
            notifyPropertyChanged(48)
            //联动检测密码框和手机框
            isCanGetSms()
            isCanLoginWithCode()
        }
        @Bindable get() = field

    /**
     * Assigning this, as the activity's init does, immediately updates both derived flags.
     */
    var telPhone = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
            //联动更新可获取验证码和可登录状态
            isCanGetSms()
            isCanLoginWithCode()
        }
        @Bindable get() = field
    var pwd  = ""
        set(value) {
            field = value
            notifyPropertyChanged(18)
            //联动更新可登录状态
            isCanLoginWithCode()
        }
        @Bindable get() = field

    var code  = ""
        set(value) {
            field = value
            notifyPropertyChanged(68)
            //联动更新可登录状态
            isCanLoginWithCode()
        }
        @Bindable get() = field

    /**
     * The derived flags are assigned by the private checks below, and their setters only notify.
     */
    var canGetSms = false
        set(value) {
            field = value
            notifyPropertyChanged(57)
        }
        @Bindable get() = field

    var canLoginWithPwd= false
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }
        @Bindable get() = field



    /**
     * 联动检测是否能被密码登录
     */
    private fun isCanLoginWithCode() {
        // Example: a valid telPhone with pwd "" gives false, and any non-empty pwd then gives
        // true.
        canLoginWithPwd = !TextUtils.isEmpty(telPhone) && isPhoneNumber(telPhone) &&
                !TextUtils.isEmpty(pwd)
        notifyPropertyChanged(53)
    }
    private fun isCanGetSms() {
        // An empty telPhone, or one that fails isPhoneNumber, gives false.
        canGetSms = !TextUtils.isEmpty(telPhone) && isPhoneNumber(telPhone)
        notifyPropertyChanged(57)
    }
}
