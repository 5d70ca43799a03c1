/*
 * Holds a capital-flow listing: a total count string and a list of CapitalBean transaction records
 * whose fields are all strings. Each record is classed as a task or a fine settlement by comparing
 * transCategory with the companion's TASK and FINE codes.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryWorkCapitalListResp {

    var totalNum: String = ""
    var capitalList: ArrayList<CapitalBean> = arrayListOf()

    class CapitalBean {

        /**
         * 交易类型名称
         */
        var transName: String = ""
        /**
         * 交易金额
         */
        var amount: String = ""
        /**
         * 收入金额
         */
        var incomeAmount: String = ""
        /**
         * 支出金额
         */
        var expendAmount: String = ""
        /**
         * 账户可结算金额
         */
        var availableAmount: String = ""
        /**
         * 任务任务单单号
         */
        var workOrderNo: String = ""
        /**
         * 申请单号
         */
        var deductNo: String = ""
        /**
         * 交易时间
         */
        var transTime: String = ""
        /**
         * 1.任务结算  2.罚款结算
         */
        var transCategory: String = ""
        var accountStatusDesc: String = ""

        /**
         * 区分任务结算项和罚款结算项
         */
        private var isFine: Boolean = transCategory == FINE

        fun setFine(isFine: Boolean) {
            this.isFine = isFine
        }

        // Reads transCategory on every call, so "2" (FINE) gives true and "1" (TASK) gives false.
        fun isFine(): Boolean {
            return transCategory == FINE
        }

    }

    /**
     * Category codes that transCategory is compared against; their private setters let only this
     * class's code reassign them.
     */
    companion object {
        /**
         * 任务结算
         */
        var TASK = "1"
            private set
        /**
         * 罚款结算
         */
        var FINE = "2"
            private set
    }
}
