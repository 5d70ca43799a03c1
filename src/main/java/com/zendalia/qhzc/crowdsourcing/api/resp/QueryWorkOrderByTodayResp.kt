/*
 * Wraps today's accepted-order figures in a nullable nested object that holds the finished count
 * and commission as strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 查询当前员工今日已接工单
 */
class QueryWorkOrderByTodayResp {

    var workorderCountVo: WorkorderCountVo? = null

    class WorkorderCountVo {
        /**
         * 当日完成订单数
         */
        var curDayFinishCount:String = ""
        /**
         * 佣金
         */
        var price:String = ""
    }
}
