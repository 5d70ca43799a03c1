/*
 * Wraps a payment flag where isPass holds only for "1", so any other value, including
 * HAS_AUTH_FAIL, counts as not passed.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryIsPayInsuranceResp(
        var payFlag: String
){
        /**
         * 通过标识
         */
        val isPass: Boolean
                get() = "1" == payFlag

        companion object {
                /**
                 * 提交通过后必须先实名认证
                 */
                const val HAS_AUTH_FAIL = "2"
        }
}
