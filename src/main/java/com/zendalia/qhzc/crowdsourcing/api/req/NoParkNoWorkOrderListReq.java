package com.zendalia.qhzc.crowdsourcing.api.req;

import java.util.List;

public class NoParkNoWorkOrderListReq {

    /**
     * cityId	是	string	当前城市ID
     * type	否	string	0无停车场工单1停车场工单
     * workOrderStatus	否	String	工单状态，1初始化待处理，2人员已出发，3维修中，4进店维修，9已完成
     */

    public String cityId;

    public String filterType;

    /**
     * The list lets several statuses go at once beside the single workOrderStatus.
     */
    public List<String> workOrderStatusList;

    public String type;

    public List<String> typeList;

    public String workOrderStatus;

}
