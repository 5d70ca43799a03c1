/*
 * One page of invite records: a staff list plus a total count that defaults to "0".
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class InviteRecodeInfoResp(
    val csStaffInfoList: List<CsStaffInfo>,
    var resultTotalSize: String = "0",
)
