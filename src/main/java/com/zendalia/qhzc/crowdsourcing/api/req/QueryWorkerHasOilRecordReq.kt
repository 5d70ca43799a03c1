/*
 * Holds one required worker order number with no default value.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class QueryWorkerHasOilRecordReq(var workerOrderNo: String)
