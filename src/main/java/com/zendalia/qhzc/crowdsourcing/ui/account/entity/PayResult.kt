package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * The result map of an Alipay payV2 call: "resultStatus" ("9000" = paid), "result" and "memo".
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
