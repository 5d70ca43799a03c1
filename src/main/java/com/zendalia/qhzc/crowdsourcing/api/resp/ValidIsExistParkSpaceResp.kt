package com.zendalia.qhzc.crowdsourcing.api.resp

/***
 * 校验停车位id是否存在 resp
 */
class ValidIsExistParkSpaceResp {
    /**
     * 0-不可用 1-可用
     */
    var result: String = ""
    /**
     * 执行结果文案
     */
    var validMsg: String? = ""

    /**
     * Only the exact string "1" counts as available; empty or any other value does not.
     */
    fun isOk() = "1" == result
}
