/*
 * Value object for a BLE failure: a type code (TIME_OUT or BLE_DATA_PARSER), a message and the
 * door operation that was running, handed to receivers through OnExceptionListener.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.bean;

/**
 * Ble连接异常
 */
public class BleExceptionBean {

    /**
     * 超时
     */
    public final static int TIME_OUT = 1;

    /**
     * 蓝牙数据解析异常
     */
    public final static int BLE_DATA_PARSER = 2;


    /**
     * Implemented by receivers of BLE failures; the whole bean is passed, so they can branch on
     * getExceptionType.
     */
    public interface OnExceptionListener{
        void exception(BleExceptionBean bleExceptionBean);
    }

    /**异常类型*/
    private int exceptionType;
    /**异常信息*/
    private String msg;

    /**用于记录当前操作是开门还是关门*/
    private int openOrCloseType;

    /**
     * Leaves openOrCloseType at its default 0.
     */
    public BleExceptionBean(int exceptionType, String msg){
        this.exceptionType = exceptionType;
        this.msg = msg;
    }

    public BleExceptionBean(int exceptionType, String msg , int openOrCloseType){
        this.exceptionType = exceptionType;
        this.msg = msg;
        this.openOrCloseType = openOrCloseType;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getOpenOrCloseType() {
        return openOrCloseType;
    }

    public void setOpenOrCloseType(int openOrCloseType) {
        this.openOrCloseType = openOrCloseType;
    }
}
