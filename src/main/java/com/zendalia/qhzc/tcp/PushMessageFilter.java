package com.zendalia.qhzc.tcp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Receives the push frames of the service (AIDL form, written by hand); true means handled.
 */
public interface PushMessageFilter extends IInterface {
    boolean onRecv(String serverName, String msg);

    abstract class Stub extends Binder implements PushMessageFilter {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
