/*
 * Bluetooth car location update carrying plate, report time and command string; gpsTime is sent
 * exactly as the caller formats it, and nothing here checks the pattern.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class UpdateCarLocationByNewBluetoothReq {
    /**
     * 车牌号
     */
    public String numberPlate;
    /**
     * 上报时间 eg  2020-02-20 22:22:22
     */
    public String gpsTime;
    /**
     * 蓝牙低功能指令，查询APP版本时传 'DeviceVersion'，其他传'GetCarRealStatusByCarNo'
     */
    public String commond;
}
