/*
 * Response wrapper that reuses the task-list item type of ParkNoWorkOrderListResp.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 我的工单列表 (csTask)
 */
class TaskResp {
    var list: ArrayList<ParkNoWorkOrderListResp.TaskListBean>? = null
}
