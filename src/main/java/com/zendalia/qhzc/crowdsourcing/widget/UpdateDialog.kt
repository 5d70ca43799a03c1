/*
 * Shows a centered update dialog that cannot be dismissed from outside, by back or by cancel, with
 * a hint text and a progress bar. build inflates the layout and stores both views in public
 * fields, so callers can update the text and progress. It also routes clicks on the hint to a
 * callback set through setOnHintClick.
 */
package com.zendalia.qhzc.crowdsourcing.widget

import android.os.Bundle
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView

import com.zendalia.qhzc.base.dialog.base.SimpleDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.base.util.widget.dip2px
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, backCanceled = false, canceled = false, noAnim = true)
class UpdateDialog : SimpleDialogFragment() {
    /**
     * Assigned only inside the onView block, so it stays null until that block runs.
     */
    var textHintView: TextView? = null
    var progressBar: ProgressBar? = null

    /**
     * Read at click time, so a callback set after the view exists still takes effect. Null makes a
     * click do nothing.
     */
    private var onHintClick: (() -> Unit)? = null

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_update
        }

        onView {
            textHintView = it.findViewById(R.id.tv_dialog_content)
            progressBar = it.findViewById(R.id.pb_progressbar)
            textHintView?.setOnSingleClickListener {
                onHintClick?.invoke()
            }
        }

        onWindow {
            // The width is fixed at 300 dp converted to pixels, and the height keeps the value
            // already in the window attributes.
            it.setLayout(dip2px(requireContext(), 300F), it.attributes.height)
        }
    }

    fun setOnHintClick(onclick: (() -> Unit)?) {
        onHintClick = onclick
    }
}
