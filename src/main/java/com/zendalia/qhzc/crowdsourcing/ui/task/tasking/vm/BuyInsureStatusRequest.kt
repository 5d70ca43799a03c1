/*
 * Wraps payInsurance, sent with an empty OutMessage, as the suspending function reference passed
 * to appPostNetReqeust.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

internal class BuyInsureStatusRequest(private val body: BuyInsureAndTakeTaskBody) {
    suspend fun invoke() = body.viewModel.mainRepository.mainApi.payInsurance(OutMessage())
}
