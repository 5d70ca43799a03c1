/*
 * Body with one training type code, defaulting to an empty string.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class CreateStaffOfflineTrainingReq {
    var trainingType: String = ""//ZB-停车习惯考试，SX-调度考试，XC-清洗充电考试
}
