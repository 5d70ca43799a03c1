// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): face collection and
// recognition. Its licence id and file do not exist, so init is refused like a licence server
// would, and collect and recognize end, on the main thread, in the licence error.
package com.baidu.idl.face.api.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LogicServiceManager {
    /** The error for a licence that was refused or never checked. */
    public static final int ERROR_LICENSE = -10;
    private static final LogicServiceManager INSTANCE = new LogicServiceManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String licenseId;

    public static LogicServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId, String licenseFileName, final LogicInitCallback callback) {
        this.licenseId = licenseId;
        final String msg = "licence refused: id " + licenseId + ", file " + licenseFileName;
        main.post(() -> callback.onCallback(ERROR_LICENSE, msg));
    }

    public void startFaceCollect(Context context, LogicServiceCallbck callback) {
        refuse(callback);
    }

    public void startFaceRecognize(Context context, Map<String, Object> params, LogicServiceCallbck callback) {
        refuse(callback);
    }

    private void refuse(final LogicServiceCallbck callback) {
        final Map<String, Object> result = new HashMap<>();
        result.put("resultMsg", "licence not valid: " + licenseId);
        main.post(() -> callback.onCallback(ERROR_LICENSE, result));
    }
}
