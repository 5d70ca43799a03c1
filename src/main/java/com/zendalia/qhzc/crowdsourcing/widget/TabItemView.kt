package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The custom view of one tab: a centred text label, given its text and size by the caller.
 */
class TabItemView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
    }
}
