/*
 * Holds the password-change form for data binding: each password setter notifies its own binding
 * property and then recomputes canClick. canClick becomes true only when every required field is
 * non-empty and both new-password entries match. Whether the old password is required depends on
 * hasSetPwd, which recomputes nothing itself, so it must be set before the passwords are entered.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set.entity

import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ModifyEntity : BaseObservable() {

    @get:Bindable
    var canClick = false
        set(canClick) {
            field = canClick
            notifyPropertyChanged(37)
        }

    @get:Bindable
    var oldPwd: String = ""
        set(code) {
            field = code
            notifyPropertyChanged(11)
            changeCanClickStatus()
        }

    @get:Bindable
    var newPwd: String = ""
        set(code) {
            field = code
            notifyPropertyChanged(1)
            changeCanClickStatus()
        }

    @get:Bindable
    var newPwdAgain: String = ""
        set(code) {
            field = code
            notifyPropertyChanged(17)
            changeCanClickStatus()
        }

    var hasSetPwd = true // 默认已设置过密码

    /**
     * Example: with hasSetPwd false, oldPwd "", and both new fields "a", canClick becomes true.
     * Entries "a" and "b" leave it false.
     */
    private fun changeCanClickStatus() {
        if (hasSetPwd) {
            this.canClick = !(TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)
                    || TextUtils.isEmpty(newPwdAgain) || newPwd != newPwdAgain)
        } else {
            // 没有设置过密码时，不需要输入旧密码
            this.canClick = !(TextUtils.isEmpty(newPwd)
                    || TextUtils.isEmpty(newPwdAgain) || newPwd != newPwdAgain)
        }
    }

}
