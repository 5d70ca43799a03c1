package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 是否需要洗车质量反馈 (checkValidFeedbackNeed): result "1" 需要
 */
class CarControlFeedbackResp {
    var result: String = ""
}
