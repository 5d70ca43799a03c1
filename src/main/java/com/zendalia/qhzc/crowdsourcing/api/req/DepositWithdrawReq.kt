/*
 * Body for depositWithdraw; applyAmount is a string amount, empty by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class DepositWithdrawReq{
    var applyAmount:String = ""
}
