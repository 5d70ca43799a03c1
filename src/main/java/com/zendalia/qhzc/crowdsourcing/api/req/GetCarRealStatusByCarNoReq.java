/*
 * Car real-time status query keyed by plate number.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class GetCarRealStatusByCarNoReq {

    /**
     *carPlateNo	车牌号
    source	来源（默认code：android）
     */
    public String carPlateNo;
    /**
     * Preset, so callers only need to fill carPlateNo; overwrite it to send another source.
     */
    public String source = "android";
}
