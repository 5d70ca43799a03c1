/*
 * Request carrying one trainingType code, empty until set, usually from the companion constants.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 查询员工针对不同技能的准备状态 QueryCsStaffSkillPrepareStatusReq
 */
class QueryCsStaffSkillPrepareStatusReq {
    //ZB-停车考试，SX-派发考试，XC-清洗充电考试
    var trainingType: String = ""

    /**
     * Codes for trainingType; the first three match the field comment, and JY adds a fourth.
     */
    companion object {
        const val PUTHCAR_PARAM = "ZB"//停车
        const val DISPATCH_PARAM = "SX"//调度
        const val WASHCAR_PARAM = "XC"//洗车
        const val ADDOLI_PARAM = "JY"//加油
    }
}
