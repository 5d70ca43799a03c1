/*
 * Immutable result of one bluetooth operation, delivered through
 * OnBleOperationListener.bleOperation. The three-argument constructor leaves timestamp and command
 * null, while the five-argument one also carries the raw bytes.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.bean;

/**
 * 蓝牙操作结果. type: 1 开门, 10 仅开门, 2 锁门, 5 锁门(42), 3 查询, 6/8/9 车辆状态和位置上报
 */
public class BleTalkBean {

    public interface OnBleOperationListener {
        void bleOperation(BleTalkBean bleTalkBean);
    }

    private int type;
    private boolean success;
    private String msg;
    /**车机时间戳(4字节)，6 没有*/
    private byte[] timestamp;
    /**车机上报的原始数据*/
    private byte[] command;

    public BleTalkBean(int type, boolean success, String msg) {
        this.type = type;
        this.success = success;
        this.msg = msg;
    }

    /**
     * Delegates to the three-argument constructor, then keeps the given arrays by reference
     * without copying them.
     */
    public BleTalkBean(int type, boolean success, String msg, byte[] timestamp, byte[] command) {
        this(type, success, msg);
        this.timestamp = timestamp;
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public byte[] getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show up in this bean.
     */
    public byte[] getCommand() {
        return command;
    }
}
