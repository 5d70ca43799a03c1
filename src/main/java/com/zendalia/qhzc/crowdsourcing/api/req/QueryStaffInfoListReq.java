package com.zendalia.qhzc.crowdsourcing.api.req;

/**
 * staffStatus is preset to "01", so only in-service staff are asked for unless changed.
 */
public class QueryStaffInfoListReq {

    /**
     * staffStatus	否	String	员工状态，01在职，02离职
     * nameOrempNo	否	String	人员姓名或编号
     * pageNo	否	String	页码
     * taskId	否	String	任务Id，外协单任务id
     * empNo	否	String	人员编号
     */

    public String staffStatus = "01";

    public String nameOrempNo;

    public String pageNo;

    public String taskId;

    public String empNo;


}
