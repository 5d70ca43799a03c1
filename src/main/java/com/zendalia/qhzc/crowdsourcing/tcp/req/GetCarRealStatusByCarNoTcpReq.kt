package com.zendalia.qhzc.crowdsourcing.tcp.req

/**
 * 描述：
 * 获取车辆实时状态
 */
data class GetCarRealStatusByCarNoTcpReq(
        /**
         * 车牌号
         */
        var carPlateNo: String = "",
        /**
         * 来源，默认 android
         */
        var source:String = "android"
)
