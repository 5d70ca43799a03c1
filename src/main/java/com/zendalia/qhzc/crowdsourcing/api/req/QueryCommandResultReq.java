package com.zendalia.qhzc.crowdsourcing.api.req;

/**
 * 查询控车命令执行结果 (queryCommandResult); commandId and sn come from carControlByWor.
 */
public class QueryCommandResultReq {
    public String commandId;
    /** 会员号 */
    public String userId;
    /** 车牌号 */
    public String numberPlate;
    public String sn;
}
