/*
 * Requests the work-order count with no payload object, and queryDoingTaskNumBlock reads the
 * response.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

suspend fun MainViewModel.queryDoingTaskNumResult() = mainRepository.mainApi.myWorkOrderCount(
    OutMessage<Any?>()
)
