/*
 * Reads a switch dictionary and decides whether the realtime socket should run. On an OK response
 * it stores the decision under TCP_IS_OPEN and starts or stops WebSocketProxy. A failed response
 * changes nothing.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDataDictResp
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

internal suspend fun MainViewModel.queryAccessWayBlock() {
    val queryDataDictResp = queryDataDictResp()
    if (queryDataDictResp.responseCode == RespCode.OK) {
        // This is set only on success, so a failed query leaves it unchanged.
        hasRequestOpenTcpSwitch = true
        val dictList = (queryDataDictResp.model as QueryDataDictResp?)?.dataDictList
        // Defaults to open when the list is null or empty. Any entry with dictkey "0" closes it;
        // for example, keys ["1","0"] give false.
        var isOpen = true
        if (dictList != null && dictList.size > 0) {
            isOpen = dictList.all { it.dictkey != "0" }
        }
        KvpRoomHelper.put("TCP_IS_OPEN", isOpen)
        if (isOpen) {
            WebSocketProxy.start()
        } else {
            WebSocketProxy.stop()
        }
    }
}
