/*
 * Request carrying only the worker order number, empty by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class FinishWorkerOrderCheckParkNoReq {
    var workerOrderNo: String = ""//工单号
}
