/*
 * Bluetooth car status update carrying only a plate and a command string, with no gpsTime field.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class UpdateCarStatusByBluetoothReq {
    /**
     * 车牌号
     */
    public String numberPlate;
    /**
     * 蓝牙低功能指令，查询APP版本时传 'DeviceVersion'，其他传'GetCarRealStatusByCarNo'
     */
    public String commond;
}
