package com.zendalia.qhzc.tcp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The push service's interface (AIDL form, written by hand). The service runs in the app's own
 * process, so a bound client always receives the local Stub.
 */
public interface WebSocketService extends IInterface {
    void send(String msg);

    void start();

    void stop();

    void registerPushMessageFilter(PushMessageFilter filter);

    void unregisterPushMessageFilter(PushMessageFilter filter);

    void setGetLoginInfoLisener(GetAppLoginInfoInterface getAppLoginInfo);

    abstract class Stub extends Binder implements WebSocketService {
        private static final String DESCRIPTOR = "com.zendalia.qhzc.tcp.WebSocketService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static WebSocketService asInterface(IBinder binder) {
            return binder == null ? null : (WebSocketService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
