/*
 * Wraps a single DeductRemarkVO in one required, read-only property.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryDeductRemarkDetailForAppResp(
        /**
         * 查询车务扣款申请相关信息
         */
        val deductRemarkVO: DeductRemarkVO
)
