/*
 * Posts a data-dictionary query for the switch ID through appPostNetReqeust and returns the raw
 * InMessage. queryAccessWayBlock checks its code and casts its model.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDataDictReq

internal suspend fun MainViewModel.queryDataDictResp(): InMessage<*> {
    return this.appPostNetReqeust {
        val req = QueryDataDictReq().apply {
            dictId = "t_car_real_status_switch"
        }
        mainRepository.mainApi.queryDataDict(OutMessage(req))
    }
}
