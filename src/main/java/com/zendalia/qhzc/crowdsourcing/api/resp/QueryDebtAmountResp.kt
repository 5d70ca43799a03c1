package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * @description 查询欠款额度 响应数据类
 */
data class QueryDebtAmountResp(
    /**
     * 欠款额度
     */
    var debtAmount: String
)
