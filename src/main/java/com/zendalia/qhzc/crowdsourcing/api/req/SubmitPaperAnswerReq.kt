/*
 * Submits one answered paper with its paper number, city and exam type. It also carries a nullable
 * list in which each entry pairs a question ID with the chosen options.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 答题答卷实体
 */
class SubmitPaperAnswerReq {
    var answerList: List<QuestionAnswer>? = null
    var paperNo: String = ""
    var cityId: String = ""
    var typeId: String = "" //答题类型（1项目上岗考试，2 类型准入考试
    class QuestionAnswer {
        /**
         * 选择项（若为多选，则以","分隔）
         */
        var optionSeq: String? = null
        /**
         * 题目ID
         */
        var questionId: String? =null
    }
}
