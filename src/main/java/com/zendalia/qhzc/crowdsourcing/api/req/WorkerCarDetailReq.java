package com.zendalia.qhzc.crowdsourcing.api.req;

public class WorkerCarDetailReq {

    /**
     * carNo	是	string	车辆编号
     * latitude	是	String	定位纬度
     * longitude	是	String	定位经度
     * parkCity	是	string	停车场所在城市
     * workerOrderNo	否	String	工单号（有工单号不能切换车辆）
     */

    public String carNo;

    public String latitude;

    public String longitude;

    public String parkCity;

    /**
     * When set, the car tied to this order cannot be switched, per the table.
     */
    public String workerOrderNo;
}
