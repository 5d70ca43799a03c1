/*
 * Work order count filter that Gson turns into JSON, also marked Serializable so it can be stored
 * or passed as Java-serialized data.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkNoWorkOrderCountReq implements Serializable {

    /**
     * cityId	是	string	当前城市ID
     * type	否	string	0无停车场工单1停车场工单
     * workOrderStatus	否	String	工单状态，1初始化待处理，2人员已出发，3维修中，4进店维修，9已完成
     */

    @SerializedName("cityId")
    public String cityId;

    @SerializedName("type")
    public String type;

    public List<String> typeList;

    public String filterType;

    @SerializedName("workOrderStatus")
    public String workOrderStatus;

    /**
     * Java serialization of this object succeeds only if the concrete list put here is itself
     * serializable.
     */
    @SerializedName("parkNos")
    public List<String> parkNos;

    @SerializedName("priority")
    public String priority;
}
