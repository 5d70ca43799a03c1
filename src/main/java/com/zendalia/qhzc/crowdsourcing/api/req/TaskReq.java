package com.zendalia.qhzc.crowdsourcing.api.req;

public class TaskReq {

    /**
     * cityId	是	string	当前城市ID
     * latitude	是	String	人员当前定位纬度
     * longitude	是	String	人员当前定位经度
     * type	否	string	任务类型 A维修、B保养、C相关异常、D车辆停运、E电池电量换电、F任务完成校正、G工单异常校正、H上架异常校正
     * disTaskQueryType	否	String	查询任务类型 1已预约，2可接单（默认）
     * pageNo	否
     * workerId	否	String	人员ID
     * workOrderStatus	否	string	工单状态，1初始化 2已出发 3维修中 4反馈中 5审核通过 6审核失败 7已撤销 8已作废 9已完成 10外协中 11第三方审核中 12第三方已审核 13已确认
     * powerOrderBy	否	String	"电量排序，ASC升序，DESC降序"
     */

    public String cityId;

    public String latitude;

    public String longitude;

    public String priority;

    public String type;

    /**
     * The documented default when unset is 2, orders open for taking.
     */
    public String disTaskQueryType;

    public String pageNo;

    public String workerId;

    /**
     * Status codes run from 1 to 13 as strings, e.g. "9" for completed.
     */
    public String workOrderStatus;

    /**
     * Sort direction given as "ASC" or "DESC", per the table above.
     */
    public String powerOrderBy;

    public String distanceOrderBy;
    /**
     * Finish-time bounds are strings; no format is checked here.
     */
    public String finishTimeEnd;
    public String finishTimeStart;
    public String sendTimeOrderBy;

    public String carPlateNoLike;
    public String typeLike;
}
