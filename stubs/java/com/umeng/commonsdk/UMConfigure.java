// Stand-in for the Umeng SDK (com.umeng.*, an analytics and push cloud service; its served AARs need Android-only native libraries and Umeng servers): set-up.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d("UMConfigure", "init appKey=" + appKey + " channel=" + channel);
        }
    }
}
