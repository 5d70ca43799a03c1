/*
 * Requests task types through getTaskTypes with a payload-free message.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.bean.OutMessage

internal suspend fun MainViewModel.queryTypesResult() = mainRepository.mainApi.getTaskTypes(
    OutMessage<Any>()
)
