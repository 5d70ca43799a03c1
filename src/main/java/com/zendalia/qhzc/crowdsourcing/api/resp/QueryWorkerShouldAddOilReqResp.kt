package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 判断当前是否应该加油
 */
class QueryWorkerShouldAddOilReqResp {

    // 是否应该加油 1 应该加油 0 不应该加油
    var shouldAddOil: String = ""
}
