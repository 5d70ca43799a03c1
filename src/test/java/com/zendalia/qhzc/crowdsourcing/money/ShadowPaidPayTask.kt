package com.zendalia.qhzc.crowdsourcing.money

import com.alipay.sdk.app.PayTask
import com.zendalia.qhzc.crowdsourcing.AppDriver

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import java.net.URLDecoder

/**
 * Test code only: Alipay answers paid (9000) and, like its asynchronous notice, posts the order string plus
 * trade_status=TRADE_SUCCESS to the order's notify_url, so the backend replacement records the payment.
 * Named with @Config(shadows = ...) by the tests that pay; the stand-in itself answers unpaid.
 */
@Implements(PayTask::class)
class ShadowPaidPayTask {

    @Implementation
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> {
        val notifyUrl = orderInfo.split("&").firstOrNull { it.startsWith("notify_url=") }
                ?.let { URLDecoder.decode(it.substring("notify_url=".length), "UTF-8") }
        if (notifyUrl != null) {
            val connection = AppDriver.post(notifyUrl, "$orderInfo&trade_status=TRADE_SUCCESS", "application/x-www-form-urlencoded; charset=utf-8")
            connection.responseCode
            connection.disconnect()
        }
        return mapOf("resultStatus" to "9000", "memo" to "",
                "result" to """{"alipay_trade_app_pay_response":{"code":"10000","msg":"Success"}}""")
    }
}
