package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * 描述：银行卡实体Bean
 */
data class BankEntityBean (
        var bankName: String,
        var bankAccountNo: String,
        var hasBank: Boolean)
