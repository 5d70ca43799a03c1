/*
 * A dialog callback that ignores its dialog and does nothing.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal object TakeTaskDialogAction1 : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) = Unit
}
