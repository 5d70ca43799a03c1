package com.zendalia.qhzc.crowdsourcing.api.req;

public class GetParkStationDetailInfoReq {
    /**
     * parkNo	是	String	停车场编号
     * type	否	String	车辆类型0、电车1、油车（默认电车）
     * 2、通用车（电车+借入车辆停车场）
     * latitude	是	String	纬度
     * longitude	是	String	经度
     * */

    public String parkNo;

    /**
     * Preset to "0", the electric-car type documented above as default.
     */
    public String type = "0";

    public String latitude;

    public String longitude;

}
