package com.zendalia.qhzc.crowdsourcing.api.req;

public class WorkerOrderFinishReq {


    /**
     * Required; identifies the work order being finished.
     */
    public String workerOrderNo;
    /**
     * 完工原因，必填项
     */
    public String finishReason;
    /**
     * 完工原因图片url1
     */
    public String sendReasonPicUrl1;
    /**
     * 完工原因图片url2
     */
    public String sendReasonPicUrl2;
    /**
     * 完工原因图片url3
     */
    public String sendReasonPicUrl3;
    /**
     * 完工原因图片url4
     */
    public String sendReasonPicUrl4;

    public String workerId;

    public String carHeadNum;  //车头
    public String carTrailNum;  //车尾
    public String carDoorNum;  //车门
    public String carOtherNum;  //车内其他

    /**
     * staffLatitude	是	string	人员定位纬度
     * staffLongitude	是	string	人员定位经度
     * thirdRepairNo	否	string	第三方维修单号
     * updatedBy	是	String	修改人
     * workerId	是	string	人员ID
     * workerOrderNo	是	string	工单号
     */

    public String thirdRepairNo;

    public String staffLatitude;

    public String staffLongitude;

    /**
     * 是否有工单贴纸，1有，2无（电车工单必填，选是时车牌上传到维修工单信息）
     */
    public String hasSticker;
    /**
     * 电车交接班里程油量，0=否，1=是（换电工单里程和油量）
     */
    public String oilRecord;

    /**
     * Photos 5 and 6 extend the four reason photo fields above.
     */
    public String sendReasonPicUrl5;

    public String sendReasonPicUrl6;
    /**
     * The detail list travels as one string, not a list, so callers must encode it first.
     */
    public String maintenDetailList;
    /**
     * Required per the table above, as is workerId.
     */
    public String updatedBy;
}
