/*
 * Event object passed to OnBleExternalEventListener to report Bluetooth state changes, connect
 * starts, door actions, car status and position updates. Each constructor fills only its own
 * fields and the rest keep null or false. The TYPE_ constants are the values for type;
 * TYPE_BLE_DOOR_OPEN and TYPE_BLE_DOOR_OPEN_ONLY both equal 3, so type alone cannot tell them
 * apart.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.bean;

/**
 * Ble外层发送事件
 */
public class BleExternalEvent {

    /**蓝牙状态发生变化*/
    public final static int TYPE_BLE_STATUS = 1;

    /**开始连接*/
    public final static int TYPE_BLE_START_CONNECT = 2;

    /**开门*/
    public final static int TYPE_BLE_DOOR_OPEN = 3;

    /**3.5寸用于区分 开门*/
    public final static int TYPE_BLE_DOOR_OPEN_ONLY = 3;

    /**关门*/
    public final static int TYPE_BLE_DOOR_CLOSE = 4;

    /**5寸车更新车辆状态*/
    public final static int TYPE_BLE_UPDATE_CAR_STATUS = 6;

    /**3.5寸*/
    public final static int TYPE_BLE_UPDATE_CAR_STATUS2 = 8;

    /**更新位置*/
    public final static int TYPE_BLE_UPDATE_CAR_POSITION = 9;



    /**
     * Receives the whole event; getType tells which other fields carry data.
     */
    public interface OnBleExternalEventListener{
        void bleExternalEvent(BleExternalEvent bleExternalEvent);
    }

    /**事件类型*/
    private int type;
    /**描述信息*/
    private String desc;
    /**设备时间*/
    private byte[] timestamp;
    /**设备命令字*/
    private byte[] command;
    /**蓝牙连接状态*/
    private boolean isSuccess;

    /**
     * Type-only event: timestamp and command stay null and isSuccess stays false.
     */
    public BleExternalEvent(int type) {
        this.type = type;
    }

    /**
     * Stores the device timestamp and command arrays by reference, so later changes by the caller
     * show through the getters; isSuccess stays false.
     */
    public BleExternalEvent(int type, byte[] timestamp, byte[] command) {
        this.type = type;
        this.timestamp = timestamp;
        this.command = command;
    }

    /**
     * Carries only the success flag; both byte fields stay null.
     */
    public BleExternalEvent(int type, boolean isSuccess){
        this.type = type;
        this.isSuccess = isSuccess;
    }

    /**
     * Fills every field except desc.
     */
    public BleExternalEvent(int type, boolean isSuccess, byte[] timestamp, byte[] command) {
        this.type = type;
        this.isSuccess = isSuccess;
        this.timestamp = timestamp;
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getCommand() {
        return command;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
    }
