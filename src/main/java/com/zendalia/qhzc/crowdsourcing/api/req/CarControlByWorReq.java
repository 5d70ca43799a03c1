/*
 * Request for a car control command, identified by plate, command id, member number, order number
 * and workerType; every field is a public string with no default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class CarControlByWorReq {
    /**
     * 车牌号
     */
    public String numberPlate;
    /**
     * 操作类型
     * */
    public String commandId;
    /**
     * 会员号
     */
    public String memberNo;
    /**
     * 众包单号
     */
    public String orderNo;

    /**
     * 类型，1=交接班，2=众包单，3=维修单
     */
    public String workerType;
}
