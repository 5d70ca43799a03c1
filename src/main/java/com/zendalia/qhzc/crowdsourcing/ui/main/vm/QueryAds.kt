/*
 * Fetches the home-page advert list for the user's current city and coordinates, and publishes it
 * to adurlsMult only when the request succeeds and the list has entries.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.ShowAdvertListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.ShowAdvertListResp
import mqj.com.amap.MyLocation

/**
 * 查询广告
 * @param mylocation MyLocation
 */
internal suspend fun MainViewModel.queryAdsBlock(mylocation: MyLocation) {
    val result = appPostNetReqeust {
        val req = ShowAdvertListReq()
        //广告位置：首页
        req.adPosition = "00"
        //城市code
        req.cityId = mylocation.citycode
        //纬度
        req.latitude = "" + mylocation.lat
        //经度
        req.longitude = "" + mylocation.lon
        //渠道编号
        req.channelCode = "52"
        //图片类型
        req.picType = "1"
        mainRepository.mainApi.showAdvertList(OutMessage(req))
    }
    // A failed response code is ignored here, and no hint message is posted, unlike the task-count
    // query.
    if (result.responseCode == RespCode.OK) {
        val resp = result.model as ShowAdvertListResp?
        val advertList = resp!!.advertList
        // A null or empty list posts nothing, so observers keep the last list they received.
        if (!advertList.isNullOrEmpty()) {
            adurlsMult.postValue(advertList)
        }
    }
}
