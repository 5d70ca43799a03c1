/*
 * Supplies mTypeList with task types, reusing listTypes when it has entries and otherwise fetching
 * them; on a non-OK response, the server message is posted as a hint instead.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/** 查询所有任务类型 [queryTypes] */
suspend fun MainViewModel.queryTypesBlock() {

    if (listTypes.isNotEmpty()) {
        mTypeList.postValue(listTypes)
        return
    }

    val result = appPostNetReqeust { queryTypesResult() }
    if (result.responseCode == RespCode.OK) {
        val types = result.model?.resList
        // A null list posts nothing, and an empty list leaves listTypes empty, so the next call
        // fetches again.
        if (types != null) {
            listTypes.clear()
            listTypes.addAll(types)
            mTypeList.postValue(types)
        }

    } else {
        appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
    }
}
