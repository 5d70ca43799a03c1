/*
 * Receives the four connection states the IM service reports: unconnected, connecting, connected,
 * and failed with an error code and message.
 */
package com.zendalia.library_im.listener;

public interface IMConnectStatusListener {

    void onUnconneted();

    void onConnecting();

    void onConnected();

    void onConnectFailed(int errCode, String errMsg);
}
