/*
 * Notification outcome callback whose two methods do nothing unless overridden.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.listener;

public class BluetoothNotifyCallback {

    public void notifySuccess(){};
    public void notifyFailure(){};

}
