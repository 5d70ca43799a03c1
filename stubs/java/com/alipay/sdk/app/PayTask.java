// Stand-in for Alipay's PayTask (com.alipay.sdk, a payment service that cannot be had here).
// Billing stays in force: every payment answers unpaid (resultStatus 6001, cancelled by the user).
// Only test code may call setPaidForTests(true); then it answers paid (9000) and, like Alipay's
// asynchronous notice, posts the order string plus trade_status=TRADE_SUCCESS to the order's
// notify_url, so the backend replacement sees the payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** Blocks like the real call, so it must run off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paidForTests) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        notifyPaid(orderInfo);
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
        return result;
    }

    private static void notifyPaid(String orderInfo) {
        String notifyUrl = null;
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("notify_url=")) {
                notifyUrl = URLDecoder.decode(pair.substring("notify_url=".length()), StandardCharsets.UTF_8);
            }
        }
        if (notifyUrl == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write((orderInfo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            // An unreachable notify_url leaves the order unpaid on the backend, as with Alipay.
        }
    }
}
