/*
 * Registers a single TextWatcher on the given EditText at construction and forwards each of its
 * three events to a lambda set through the matching method. Setting a lambda again replaces the
 * earlier one, and events with no lambda set are ignored.
 */
package com.zendalia.qhzc.base.util.extras

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SimpleTextWatcher(var view: EditText) {
    private var beforeText: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
    private var onTextChanged: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
    private var afterText: ((text: Editable?) -> Unit)? = null

    init {
        view.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                afterText?.invoke(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Arguments arrive in TextWatcher order: the lambda's before receives count, the
                // length about to be replaced, and its count receives after, the length of the new
                // text.
                beforeText?.invoke(s,start,count,after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s,start,before,count)
            }
        })
    }

    fun afterTextChanged(afterText: (text: Editable?) -> Unit) {
        this.afterText = afterText
    }

    fun beforeTextChanged(beforeText: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        this.beforeText = beforeText
    }

    fun onTextChanged(onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        this.onTextChanged = onTextChanged
    }
}
