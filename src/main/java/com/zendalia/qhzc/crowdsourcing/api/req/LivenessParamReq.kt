/*
 * Request body; all three fields default to empty strings, not null.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 获取活体识别参数：recogType "1" 公安比对（带姓名、身份证号），"3" 活体检测
 */
class LivenessParamReq {
    var idNo: String = ""

    var custName: String = ""

    var recogType: String = ""
}
