/*
 * Dialog callback that posts true to the held view model's jump2PayActivity when the dialog action
 * fires.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal class TakeTaskDialogAction6(private val viewModel:TaskViewModel) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        viewModel.jump2PayActivity.postValue(true)
    }
}
