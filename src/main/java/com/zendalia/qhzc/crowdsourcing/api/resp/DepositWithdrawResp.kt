/*
 * Carries one refund amount as mutable text, starting out empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class DepositWithdrawResp {
    var refundAmount:String=""
}
