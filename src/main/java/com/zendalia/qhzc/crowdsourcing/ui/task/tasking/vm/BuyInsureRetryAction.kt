/*
 * Retry handler for the insurance failure dialog. invoke cannot suspend, so it calls the view
 * model's buyInsureAndTakeTask instead of the suspending run.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 重试：再次购买保险并接单
 */
internal class BuyInsureRetryAction(private val body: BuyInsureAndTakeTaskBody) :
        (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        body.viewModel.buyInsureAndTakeTask()
    }
}
