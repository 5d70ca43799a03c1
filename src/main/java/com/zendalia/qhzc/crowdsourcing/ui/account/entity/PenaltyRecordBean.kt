package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * 描述：惩罚记录实体Bean
 */
class PenaltyRecordBean (
    var recordNo: String,
    var typeText: String = "",
    var date: String = "",
    var money: String = "",
    var status: String = ""
)
