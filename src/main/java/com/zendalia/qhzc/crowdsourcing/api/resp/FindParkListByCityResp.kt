/*
 * Response carrying a city's parks; parkList is null until set, and coordinates are kept as
 * strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 城市下的停车点列表
 */
class FindParkListByCityResp {
    var parkList: List<ParkBean>? = null

    class ParkBean {
        var parkNo: String? = null
        var parkName: String? = null
        var longitude: String? = null
        var latitude: String? = null
        /**
         * "1" 洗车点
         */
        var type: String? = null
    }
}
