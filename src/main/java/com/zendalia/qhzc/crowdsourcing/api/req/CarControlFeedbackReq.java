/*
 * Request carrying a car plate and a schduleWorkNo, both public strings left null until set.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class CarControlFeedbackReq {
    /**
     * 车牌号
     */
    public String carPlateNo;
    /**
     * 操作流程号
     */
    public String schduleWorkNo;
}
