// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): RIM liveness. The app's
// RIM id is not licensed: every service call ends, on the main thread, in the licence error.
package com.baidu.fsg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BaiduRIM {
    /** The error the service gives for an unlicensed RIM id. */
    public static final int ERROR_LICENSE = -1002;
    private static final BaiduRIM INSTANCE = new BaiduRIM();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String rimId;

    public static BaiduRIM getInstance() {
        return INSTANCE;
    }

    public void initRIM(Context context, Map<String, Object> params) {
        rimId = String.valueOf(params.get("rimid"));
    }

    public void accessRimService(Context context, Map<String, Object> params, final RimServiceCallback callback) {
        final Map<String, Object> answer = new HashMap<>();
        answer.put("retMsg", "licence refused for rimid " + rimId);
        main.post(() -> callback.onResult(ERROR_LICENSE, answer));
    }
}
