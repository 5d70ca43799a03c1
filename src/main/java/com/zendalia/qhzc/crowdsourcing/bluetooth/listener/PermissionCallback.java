/*
 * Permission result callback; subclasses must implement both outcomes.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.listener;

public abstract class PermissionCallback {

    public abstract void success();

    public abstract void failure();
}
