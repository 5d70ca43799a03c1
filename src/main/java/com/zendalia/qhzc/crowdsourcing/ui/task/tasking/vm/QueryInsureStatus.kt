/*
 * Calls mainApi.queryIsPayInsurance with a default OutMessage and returns the call's result.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

internal suspend fun TaskViewModel.queryInsureStatus() =
    mainRepository.mainApi.queryIsPayInsurance(OutMessage())
