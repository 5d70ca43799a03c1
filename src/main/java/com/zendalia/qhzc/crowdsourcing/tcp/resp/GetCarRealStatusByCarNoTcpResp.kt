package com.zendalia.qhzc.crowdsourcing.tcp.resp

/**
 * 描述：
 * 获取车辆实时状态
 */
data class GetCarRealStatusByCarNoTcpResp (
    /**
     * 已出车时长(分钟)
     */
    var currentMin:String = "",
    /**
     * 里程
     */
    var mileage:String = "",
    /**
     * 开始计时时间
     */
    var currentTimeMillis:String = "",
    /**
     * 滞留时间
     */
    var inHoldingTimeStr:String = "",
    /**
     * 总公里数
     */
    var kmStr:String? = null
)
