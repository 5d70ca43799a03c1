package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog

/**
 * What one finish request carries, shared by the helpers of finishTaskFlow.
 */
internal class FinishTaskBody(
    val viewModel: TaskViewModel,
    val pics: ArrayList<String>,
    val remark: String,
    val isBlueToothConnect: Boolean,
    val counitinuReturnEvent: (MaterialDialog) -> Unit
)
