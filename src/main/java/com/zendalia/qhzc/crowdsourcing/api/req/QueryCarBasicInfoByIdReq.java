/*
 * Car basic info query keyed by a single carId string.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class QueryCarBasicInfoByIdReq {
    /**
     * carId	车架号
     */
    public String carId;
}
