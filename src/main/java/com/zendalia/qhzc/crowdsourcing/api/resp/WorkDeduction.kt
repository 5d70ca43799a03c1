/*
 * Data class pairing a deduction item name with its amount, kept as a string in yuan.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class WorkDeduction(
    /**
     * 扣款金额，单位元
     */
    var deductAmount: String,
    /**
     * 扣款项
     */
    var deductName: String,
)
