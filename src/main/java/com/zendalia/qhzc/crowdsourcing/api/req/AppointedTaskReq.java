/*
 * Plain public-field request holding a task id, two worker numbers and an updater, all unset by
 * default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class AppointedTaskReq {
    public String taskId;
    public String workerNo;
    public String newWorkerNo;
    public String updateBy;
}
