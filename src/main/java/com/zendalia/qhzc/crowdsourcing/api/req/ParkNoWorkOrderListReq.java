package com.zendalia.qhzc.crowdsourcing.api.req;

import java.util.List;

public class ParkNoWorkOrderListReq {

    /**
     * cityId	是	string	当前城市ID
     * latitude	是	String	人员当前定位纬度
     * longitude	是	String	人员当前定位经度
     * type	否	string	0无停车场工单1停车场工单
     * workOrderStatus	否	String	工单状态，1初始化待处理，2人员已出发，3维修中，4进店维修，9已完成
     */

    public String cityId;

    public String latitude;

    public String longitude;

    /**
     * Status and type each come as a single value and as a list; any may be null.
     */
    public List<String> workOrderStatusList;

    public String type;
    public List<String> typeList;

    public String workOrderStatus;
    /**
     * A single park number, unlike the parkNos list in the count request.
     */
    public String parkNo;
    public String filterType;
    public String priority;


}
