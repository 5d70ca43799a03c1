/*
 * Holds the phone number and code from the find-password form as bindable properties. Each setter
 * stores the value, notifies its property id and recomputes canClick, so the flag tracks every
 * edit.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.base.util.extras.isPhoneNumber

class FindPwdBean : BaseObservable() {
    @get:Bindable
    var telPhone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
            isCanClick()
        }

    @get:Bindable
    var code: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(68)
            isCanClick()
        }

    @get:Bindable
    var canClick: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(37)
    }

    /**
     * 判断是否可以点击
     */
    private fun isCanClick() {
        if (TextUtils.isEmpty(telPhone) || TextUtils.isEmpty(code)) {
            canClick = false
        } else {
            // A valid phone with code "123" stays disabled; four or more characters are needed.
            canClick = isPhoneNumber(telPhone) && code.length >= 4
        }
        notifyPropertyChanged(37)
    }


}
