/*
 * Pairs a bank's name with its bank number.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class Bank(
        val bankName: String,
        val bankNo: String
)
