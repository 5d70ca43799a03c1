// Stand-in for the AMap location SDK (com.amap.api.location, a positioning service that cannot be had here): the client. Each
// startLocation() gives the listeners one fix, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        main.post(() -> {
            if (destroyed) return;
            AMapLocation fix = AMapLocation.fromSetting();
            for (AMapLocationListener listener : listeners) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listeners.clear();
    }
}
