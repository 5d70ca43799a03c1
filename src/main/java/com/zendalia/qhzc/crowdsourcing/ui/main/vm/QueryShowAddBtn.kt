/*
 * Asks the server whether the add button should appear for the current city, and publishes the
 * returned flag to isShowAdd.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryIntelligenceCityReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryIntelligenceCityResp
import mqj.com.amap.MyLocation

/**
 * 查询是否显示添加按钮
 */
internal suspend fun MainViewModel.queryShowAddBtnBlock(mylocation: MyLocation) {
    val result = appPostNetReqeust {
        val req = QueryIntelligenceCityReq()
        req.adcode = mylocation.citycode
        mainRepository.mainApi.queryIntelligenceCity(OutMessage(req))
    }
    // On a failed response, isShowAdd keeps its previous value and no message is shown.
    if (result.responseCode == RespCode.OK) {
        val resp = result.model as QueryIntelligenceCityResp?
        isShowAdd.postValue(resp!!.isShow)
    }
}
