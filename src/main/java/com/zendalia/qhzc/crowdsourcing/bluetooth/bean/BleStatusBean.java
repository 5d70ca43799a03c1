/*
 * Immutable event for one step of the bluetooth connection, delivered through
 * OnBluetoothStatusListener.result. success tells whether the step worked, and msg carries its
 * text.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.bean;

/**
 * 蓝牙连接过程状态. type: 0 订阅, 1 搜索中, 2 搜索结果, 3 连接/断开, 8 首次鉴权, 9 二次鉴权
 */
public class BleStatusBean {

    public interface OnBluetoothStatusListener {
        void result(BleStatusBean bleStatusBean);
    }

    private boolean success;
    private int type;
    private String msg;

    public BleStatusBean(boolean success, int type, String msg) {
        this.success = success;
        this.type = type;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
