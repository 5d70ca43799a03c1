/*
 * Claim request; task, plate and staff coordinates are all plain strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 领取转单
 */
class ClaimDisWorkerOrderReq {
    var taskId = ""//任务id
    var carPlateNo = ""//领取任务车牌号
    var staffLatitude: String = ""
    var staffLongitude: String = ""
}
