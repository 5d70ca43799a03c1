/*
 * Dialog callback that, when invoked, asks the held TaskViewModel to takeTask with false.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal class TakeTaskDialogAction2(private val viewModel:TaskViewModel) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        viewModel.takeTask(false)
    }
}
