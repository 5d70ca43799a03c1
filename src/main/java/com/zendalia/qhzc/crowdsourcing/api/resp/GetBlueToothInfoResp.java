/*
 * Holds a protocolType string and a nested CarDeviceVo of ten public string fields, with no
 * accessors or checks.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

public class GetBlueToothInfoResp {
    public String protocolType;
    public CarDeviceVo carDeviceVo;

    /**
     * Non-static inner class, so creating a CarDeviceVo needs an enclosing GetBlueToothInfoResp
     * instance.
     */
    public class CarDeviceVo{
        public String  dateCreated;
        public String  createdBy;
        public String  dateUpdated;
        public String  updatedBy;
        public String  deviceModelId;
        public String  deviceModel;
        public String  deviceSn;
        public String  deviceStatus;
        public String  terminalDeviceNo;
        public String  macAddr;
    }
}
