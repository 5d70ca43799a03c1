package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 工单账单返回体
 */
data class QueryWorkBillResp(var list: List<QueryWorkBillBean>)
