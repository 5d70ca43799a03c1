// Stand-in for Tencent Beacon's BeaconReport (com.tencent.immer; no served package carries this
// name, and it reports to Tencent's servers): init is logged.
package com.tencent.immer;

import android.content.Context;
import android.util.Log;

public final class BeaconReport {
    private BeaconReport() {
    }

    public static void init(Context context, String appKey) {
        Log.d("BeaconReport", "init appKey=" + appKey);
    }
}
