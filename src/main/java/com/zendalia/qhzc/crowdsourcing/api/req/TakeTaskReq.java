/*
 * Request to take a task, holding task, worker, order, park and repair shop identifiers plus staff
 * coordinates, all strings with no defaults.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class TakeTaskReq {
    public String taskId;
    public String workerId;
    public String workerOrderNo;
    public String type;
    public String startParkNo;
    public String terminalParkNo;
    public String staffLongitude;
    public String staffLatitude;
    public String repairShopNo;
}
