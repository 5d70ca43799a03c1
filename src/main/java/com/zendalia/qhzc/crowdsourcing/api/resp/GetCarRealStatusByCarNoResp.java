/*
 * Holds five public string fields with no accessors or checks; each is null until assigned.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

public class GetCarRealStatusByCarNoResp {
    public String mileage;
    public String currentTimeMillis;
    public String inHoldingTimeStr;
    public String kmStr;
    public String currentMin;

}
