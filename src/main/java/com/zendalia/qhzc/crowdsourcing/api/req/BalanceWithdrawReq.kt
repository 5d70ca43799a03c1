/*
 * Body for balanceWithdraw; the amount travels as a string, not a number.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class BalanceWithdrawReq{
    var amount:String = ""
}
