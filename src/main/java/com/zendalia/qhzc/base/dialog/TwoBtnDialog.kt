/*
 * Shows a centered two-button confirmation dialog, binding a message and two button labels from
 * mutable properties when build inflates its layout. Each button requests dismissal and then runs
 * its own optional callback, so callers set the texts and listeners before the dialog is shown.
 */
package com.zendalia.qhzc.base.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendalia.qhzc.base.R
import com.zendalia.qhzc.base.dialog.base.SimpleDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.base.databinding.BaseTwoBtnDialogLayoutBinding

@WindowParam(backCanceled = false, canceled = false, dimAmount = 0.4F, gravity = Gravity.CENTER, outSideCanceled = false)
class TwoBtnDialog : SimpleDialogFragment {

    var txtContent: String = ""
    var fristBtn: String = "取消"
    var secondBtn: String = "确定"

    /**
     * Fragment re-creation uses this constructor, leaving the three texts at their defaults.
     */
    constructor()

    constructor(txtContent: String, fristBtn: String, secondBtn: String) {
        this.txtContent = txtContent
        this.fristBtn = fristBtn
        this.secondBtn = secondBtn
    }

    var onFristBtnClick: (() -> Unit)? = null
    var onSecondBtnClick: (() -> Unit)? = null
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.base_two_btn_dialog_layout }
                .onView { view ->
                    onBindingView<BaseTwoBtnDialogLayoutBinding>(view) {
                        // A null binding leaves the layout unfilled and both buttons without
                        // listeners.
                        it?.let {
                            it.tvContent.text = txtContent
                            it.btnFrist.text = fristBtn
                            it.btnSecond.text = secondBtn
                            it.btnFrist.setOnClickListener {
                                dismiss()
                                onFristBtnClick?.invoke()
                            }
                            it.btnSecond.setOnClickListener {
                                dismiss()
                                onSecondBtnClick?.invoke()
                            }
                        }
                    }
                }
    }

    fun setOnFristBtnClickListener(onFristBtnClick: () -> Unit) {
        this.onFristBtnClick = onFristBtnClick
    }

    /**
     * Same as assigning onSecondBtnClick directly. A later call replaces the earlier callback.
     */
    fun setOnSecondBtnClickListener(onSecondBtnClick: () -> Unit) {
        this.onSecondBtnClick = onSecondBtnClick
    }
}
