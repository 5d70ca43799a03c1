/*
 * A singleton function object that can be passed wherever a (MaterialDialog) -> Unit handler is
 * expected.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 指定车位提示框的回调，无操作
 *
 */
internal object IsAppointParkCallback : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
    }
}
