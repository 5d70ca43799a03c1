/*
 * Holds the new password and its repeat as bindable properties; each setter notifies its id and
 * recomputes canClick.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zendalia.qhzc.crowdsourcing.util.PWD_REGEX

class NewPwdBean : BaseObservable() {

    @get:Bindable
    var newPwd: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(1)
            isCanClick()
        }


    @get:Bindable
    var newPwdAagain: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(26)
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
        // Either field being empty disables the button, whatever the other holds.
        if (TextUtils.isEmpty(newPwdAagain) || TextUtils.isEmpty(newPwd)) {
            canClick = false
        } else {
            // The whole of newPwd must match PWD_REGEX, since Kotlin's matches requires a full
            // match rather than a substring.
            canClick = newPwd.matches(PWD_REGEX.toRegex())
        }
        notifyPropertyChanged(37)
    }
}
