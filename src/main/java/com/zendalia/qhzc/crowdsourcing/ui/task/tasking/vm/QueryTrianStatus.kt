/*
 * Calls authApi.queryStaffPreparaeStatus with a default OutMessage and returns its result
 * directly.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

internal suspend fun TaskViewModel.queryTrianStatus() =
    mainRepository.authApi.queryStaffPreparaeStatus(OutMessage())
