/*
 * Request carrying a car plate and a workerOrderNo, both null unless set.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class GetBlueToothInfoReq {

    /**
     * 车牌号
     */
    public String carPlateNo;

    public String workerOrderNo;

}
