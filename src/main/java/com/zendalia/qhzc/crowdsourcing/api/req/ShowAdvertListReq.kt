/*
 * Holds the query fields for fetching an advert list. Every field, including the coordinates and
 * the numeric position and picture-type codes, is a String that defaults to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class ShowAdvertListReq {
    /**
     * 广告位置（1=首页）
     */
    var adPosition: String = ""

    /**
     * 渠道号
     */
    var channelCode: String = ""

    /**
     * 城市ID
     */
    var cityId: String = ""

    /**
     * 纬度
     */
    var latitude: String = ""

    /**
     * 经度
     */
    var longitude: String = ""

    /**
     * 图片类型（0=单图，1=轮播图）
     */
    var picType: String = ""
}
