/*
 * Cancel handler for the insurance failure dialog; its invoke runs nothing.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal object BuyInsureCancelAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
    }
}
