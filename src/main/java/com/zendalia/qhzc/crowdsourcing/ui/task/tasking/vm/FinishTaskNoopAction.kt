/*
 * Dialog handler whose invoke runs nothing, for buttons needing no further action.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

internal object FinishTaskNoopAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
    }
}
