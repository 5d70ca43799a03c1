/*
 * Carries one deduction remark id string, which defaults to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class QueryDeductRemarkDetailForAppReq(
        //备注id
        var deductId: String = "")
