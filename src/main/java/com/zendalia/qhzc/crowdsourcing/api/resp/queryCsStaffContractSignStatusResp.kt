/*
 * Contract sign status response; isSignOk is true only when signStatus is exactly "1".
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 校验流程（签收合同流程）
 */
class queryCsStaffContractSignStatusResp {
    /**
     *
     * 1: 已签收，0/null: 未签收
     */
    var signStatus = ""
    /**
     * 签收流程提示文字（新签收流程)
     */
    var signStatuStr = ""

    /**
     * Empty, "0" or any other value counts as unsigned.
     */
    fun isSignOk() = signStatus == SIGN_OK

    companion object {
        val SIGN_OK = "1"
    }
}
