/*
 * Confirm handler for a finish-task dialog. It passes the park-number check response, the fueling
 * record text, and the pictures, remark, Bluetooth flag and event stored on FinishTaskBody to
 * isAppointPark.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.afollestad.materialdialogs.MaterialDialog
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.FinishWorkerOrderCheckParkNoResp
import kotlin.jvm.internal.Ref

/**
 * oliRecord is a shared Ref.ObjectRef, so its element is read when the button is pressed, not when
 * the action is built.
 */
internal class FinishTaskConfirmAction(private val body: FinishTaskBody,
                                       private val checkResp: InMessage<*>,
                                       private val oliRecord: Ref.ObjectRef<*>) :
        (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // A null element becomes an empty string; checkResp is cast unchecked to carry
        // FinishWorkerOrderCheckParkNoResp.
        body.viewModel.isAppointPark(
            checkResp as InMessage<FinishWorkerOrderCheckParkNoResp>,
            body.pics,
            body.remark,
            body.isBlueToothConnect,
            oliRecord.element as String? ?: "",
            body.counitinuReturnEvent
        )
    }
}
