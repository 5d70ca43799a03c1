/*
 * Dialog callback that calls buyInsureAndTakeTask on the TaskViewModel it was constructed with.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal class TakeTaskDialogAction3(private val viewModel:TaskViewModel) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        viewModel.buyInsureAndTakeTask()
    }
}
