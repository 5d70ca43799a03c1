/*
 * Immutable bluetooth on/off event, delivered to OnBleOpenListener implementations through
 * bleOpen.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.bean;

/**
 * 手机蓝牙开关状态
 */
public class BleOpenBean {

    public interface OnBleOpenListener {
        void bleOpen(BleOpenBean bleOpenBean);
    }

    /**蓝牙是否打开*/
    private boolean isOpen;

    public BleOpenBean(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
