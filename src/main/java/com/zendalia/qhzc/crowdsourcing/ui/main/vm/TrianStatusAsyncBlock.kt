/*
 * Posts an empty staff-readiness query through appPostNetReqeust. netQueryUserStatus awaits it
 * alongside the certify query.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage

internal suspend fun MainViewModel.trianStatusAsync(): InMessage<*> {
    return this.appPostNetReqeust { mainRepository.authApi.queryStaffPreparaeStatus(OutMessage()) }
}
