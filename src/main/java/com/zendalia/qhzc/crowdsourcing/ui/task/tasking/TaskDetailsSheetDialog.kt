/*
 * Bottom sheet that shows a task's end address from a TaskBean. build keeps the created view and
 * fills it, and setTaskBean stores the bean and refills that view if it exists. The bean must be
 * set before the view is created, because reading an unset lateinit property throws.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zendalia.qhzc.base.dialog.base.SimpleBSheetDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.crowdsourcing.R

/**
 * Back press, outside touches and cancel all leave the sheet open.
 */
@WindowParam(
    outSideCanceled = false,
    canceled = false,
    windowTransparent = true,
    backCanceled = false,
    noAnim = true,
    needDrag = false,
    gravity = Gravity.BOTTOM
)
class TaskDetailsSheetDialog : SimpleBSheetDialogFragment() {

    private var contentView: View?=null
    private lateinit var taskBean: TaskBean
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_task_details_layout }
        onView {
            // Kept so that later setTaskBean calls can update the shown address.
            contentView = it
            setView(it)
        }
    }

    fun setTaskBean(taskBean: TaskBean){
        this.taskBean = taskBean
        // Refresh only once the content view has been created
        contentView?.let {
            setView(it)
        }
    }

    private fun setView(view: View) {
        val tvTaskEndAddr = view.findViewById<TextView>(R.id.tv_task_end_addr)
        tvTaskEndAddr.text = taskBean.endAddr
    }
}
