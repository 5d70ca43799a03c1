package com.zendalia.qhzc.crowdsourcing.api.req;

public class UpdateCarStatusByNewBluetoothReq {

    /**
     * numberPlate	是	String	车牌号
     * commond	是	String	蓝牙低功能指令，查询APP版本时传 'DeviceVersion'，其他传'GetCarRealStatusByCarNo'
     * gpsTime	否	String	上报时间
     */
    public String numberPlate;

    public String commond;

    /**
     * Optional, may stay null, while numberPlate and commond are required.
     */
    public String gpsTime;
}
