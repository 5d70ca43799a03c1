/*
 * Holds a paper-category dictionary id, with one preset code in the companion.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 获取试卷请求参数
 */
class QueryExamPaperReq {
    companion object {
        const val FRIST_IN_TRIAIN = "0001" // 上岗前培训——（工单）招新入职
    }
    /** 试卷分类 字典id */
    var typeId: String = ""
}
