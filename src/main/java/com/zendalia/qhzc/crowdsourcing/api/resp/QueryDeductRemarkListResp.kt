/*
 * Holds a list of deduction records, each a nested bean of string fields that default to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryDeductRemarkListResp {

    /**
     * Starts as an empty mutable list, so callers can iterate without a null check.
     */
    var deductRemarkVOList: ArrayList<DeductRemarkBean> = arrayListOf()

    class DeductRemarkBean {
        /* 创建时间： */
        var createdTimeStr = ""

        /* 扣款类型： */
        var deductName = ""

        /* 扣款金额： */
        var deductPrice = ""

        /* 扣款进度： */
        var deductStatusStr = ""

        var serialNo = ""

        /* 扣款ID： */
        var deductId = ""

        /* 订单号： */
        var workerOrderNo = ""

        /* 作业人员姓名： */
        var workerName = ""
    }
}
