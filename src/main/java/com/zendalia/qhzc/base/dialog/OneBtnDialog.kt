/*
 * Shows a centered single-button message dialog that takes its message and button label from
 * mutable properties. build reads these properties only when it binds the inflated layout, so set
 * them before the dialog's view is created. The button then dismisses the dialog and runs the
 * optional callback.
 */
package com.zendalia.qhzc.base.dialog

import android.os.Bundle
import android.view.Gravity
import com.zendalia.qhzc.base.R
import com.zendalia.qhzc.base.dialog.base.SimpleDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.base.databinding.BaseOneBtnDialogLayoutBinding

@WindowParam(backCanceled = false, canceled = false, dimAmount = 0.4F, gravity = Gravity.CENTER, outSideCanceled = false)
class OneBtnDialog : SimpleDialogFragment {

    var txtContent: String = ""
    var fristBtn: String = "确定"

    /**
     * Android re-creates fragments through this no-argument constructor, which leaves both texts
     * at their defaults.
     */
    constructor()

    constructor(txtContent: String, fristBtn: String) {
        this.txtContent = txtContent
        this.fristBtn = fristBtn
    }

    var onFristBtnClick: (() -> Unit)? = null

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.base_one_btn_dialog_layout }
                .onView { view ->
                    onBindingView<BaseOneBtnDialogLayoutBinding>(view) {
                        it?.let {
                            it.tvContent.text = txtContent
                            it.btnFrist.text = fristBtn
                            // Dismissal is requested before the callback runs. With no callback
                            // set, a click only dismisses.
                            it.btnFrist.setOnClickListener {
                                dismiss()
                                onFristBtnClick?.invoke()
                            }
                        }
                    }
                }
    }

    fun setOnFristBtnClickListener(onFristBtnClick: () -> Unit) {
        this.onFristBtnClick = onFristBtnClick
    }
}
