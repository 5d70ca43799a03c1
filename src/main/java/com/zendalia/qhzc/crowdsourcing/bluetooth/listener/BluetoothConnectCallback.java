/*
 * Connection outcome callback; both methods default to no-ops, so subclasses override only what
 * they need.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.listener;

public abstract class BluetoothConnectCallback {

    public void connectSuccess(){}
    public void connectFailure(){}
}
