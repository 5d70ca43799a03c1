/*
 * Response wrapper whose nested bean carries three work-order counts as strings, each empty until
 * filled.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class WorkOrderStatisticsResp {
    /**
     * Stays null unless the payload sets it, so readers must check it first.
     */
    var workorderCountVo: WorkorderCountVoBean? = null

    class WorkorderCountVoBean {
        /**
         * 待完工数
         */
        var hadFinish = ""
        /**
         * 本日已完工量
         */
        var curDayFinishCount = ""
        /**
         * 本月已完工量
         */
        var curMonthFinishCount = ""
    }
}
