package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 查询员工是否有加油记录 返回值
 */
data class QueryWorkerHasOilRecordResp( // 是否有加油记录
        var oilRecord: String? = null)
