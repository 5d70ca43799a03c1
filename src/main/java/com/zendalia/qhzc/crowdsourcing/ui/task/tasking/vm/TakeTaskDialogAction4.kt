/*
 * A stateless dialog callback whose invoke ignores its dialog argument entirely.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal object TakeTaskDialogAction4 : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) = Unit
}
