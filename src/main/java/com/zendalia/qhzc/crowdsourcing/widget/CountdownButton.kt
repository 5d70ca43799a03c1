package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * "Get code" button: sendVerifyCode() disables it for 60 s and counts down on its text, then
 * enables it again with its first text.
 */
class CountdownButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    private var secondsLeft = 0
    private var normalText: CharSequence? = null

    private val countdown = object : Runnable {
        override fun run() {
            if (secondsLeft > 0) {
                text = "${secondsLeft}s后重新获取"
                secondsLeft--
                postDelayed(this, 1000)
            } else {
                text = normalText
                isEnabled = true
            }
        }
    }

    fun sendVerifyCode() {
        removeRunable()
        if (normalText == null) normalText = text
        isEnabled = false
        secondsLeft = 60
        countdown.run()
    }

    fun removeRunable() {
        removeCallbacks(countdown)
    }
}
