package com.zendalia.qhzc.tcp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.zendalia.qhzc.tcp.bean.LoginInfo;

/**
 * Lets the push service ask the app for its login (AIDL form, written by hand).
 */
public interface GetAppLoginInfoInterface extends IInterface {
    LoginInfo qeuryLoginInfo();

    abstract class Stub extends Binder implements GetAppLoginInfoInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
