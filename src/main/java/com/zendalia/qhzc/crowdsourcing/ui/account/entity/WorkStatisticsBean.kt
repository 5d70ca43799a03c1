package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * 描述：统计结果
 */
class WorkStatisticsBean (
    var todaySize: String,
    var monthSize: String,
    var totalSize: String
)
