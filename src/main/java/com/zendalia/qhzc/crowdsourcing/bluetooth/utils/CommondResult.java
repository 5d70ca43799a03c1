/*
 * Plain mutable holder for one parsed reply. Each field is set one at a time and read back through
 * the getters.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

/**
 * 车机应答解析结果; type follows BleProtocolUtil.BleType (0 非法数据).
 */
public class CommondResult {
    /**
     * Defaults to 0 when setType is never called.
     */
    private int type;
    /**
     * Success flag, which stays false until setResult is called.
     */
    private boolean result;
    private String desc;
    /**首次鉴权应答取反后的二次鉴权值*/
    private byte[] secondCode;
    /**
     * Setters keep the passed array itself and getters return that same reference, so a change
     * made to it on either side shows on the other.
     */
    private byte[] command;
    private byte[] timestamp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(byte[] secondCode) {
        this.secondCode = secondCode;
    }

    public byte[] getCommand() {
        return command;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }

    public byte[] getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }
}
