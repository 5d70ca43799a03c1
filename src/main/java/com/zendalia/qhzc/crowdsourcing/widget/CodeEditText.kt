package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of an SMS code: tells its listener each time the text reaches the code length
 * (android:maxLength, 6 when unset).
 */
class CodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextFinishListener {
        fun onTextFinish(text: CharSequence, length: Int)
    }

    private val codeLength = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6) ?: 6
    private var onTextFinishListener: OnTextFinishListener? = null

    fun setOnTextFinishListener(listener: OnTextFinishListener?) {
        onTextFinishListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Runs from the super constructor too, before the listener exists.
        if (text != null && text.length == codeLength) {
            onTextFinishListener?.onTextFinish(text, codeLength)
        }
    }
}
