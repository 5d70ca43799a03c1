/*
 * Holds deposit fund records and a total count, with every value kept as a string.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryDepositCapitalListResp {

    /* 总共条数 */
    var total = ""

    /**
     * Starts as an empty list rather than null, and nothing ties its size to total.
     */
    var dataList: ArrayList<CapitalBean> = arrayListOf()

    class CapitalBean {
        /* 金额 */
        var amount = ""

        /* 支出金额 */
        var expendAmount = ""

        /* 收入金额 */
        var incomeAmount = ""

        /* 流水号 */
        var payNo = ""

        /* 交易事由 */
        var transCodeDesc = ""

        /* 交易时间 */
        var transDateDesc = ""
    }

}
