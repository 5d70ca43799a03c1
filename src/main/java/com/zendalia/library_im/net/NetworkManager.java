/*
 * Lets an observer follow the device's default network. Registration reports the current state at
 * once, from the active network info. It then hands ConnectivityManager a callback that turns
 * onAvailable and onLost into the observer's two methods. The map from observer to callback lets
 * unregisterObserver find the exact callback to remove, and it also blocks a second registration
 * of the same observer.
 */
package com.zendalia.library_im.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络状态监听：注册时先告知当前状态，之后网络可用或断开时通知观察者
 */
public class NetworkManager {

    public interface INetworkStateChangedObserver {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }

    private static volatile NetworkManager instance;

    private final Map<INetworkStateChangedObserver, ConnectivityManager.NetworkCallback> callbacks = new ConcurrentHashMap<>();

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    public void registerObserver(Context context, final INetworkStateChangedObserver observer) {
        // A null argument, or an observer already in the map, is ignored, so an observer never
        // gets more than one system callback.
        if (context == null || observer == null || callbacks.containsKey(observer)) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                observer.onNetworkAvailable();
            }

            @Override
            public void onLost(Network network) {
                observer.onNetworkUnavailable();
            }
        };
        callbacks.put(observer, callback);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            observer.onNetworkAvailable();
        } else {
            observer.onNetworkUnavailable();
        }
        // Registered only after the synchronous first report, so that report arrives before any
        // system callback.
        cm.registerDefaultNetworkCallback(callback);
    }

    public void unregisterObserver(Context context, INetworkStateChangedObserver observer) {
        if (context == null || observer == null) {
            return;
        }
        // The map entry is removed first. An observer that was never registered, or was already
        // removed, therefore leads to no system call.
        ConnectivityManager.NetworkCallback callback = callbacks.remove(observer);
        if (callback != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(callback);
        }
    }
}
