/*
 * Holds account balance, expected revenue, staff deposit and debt as strings, plus a debt-view
 * flag.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.entity

class AccountInfoBean (
    var remainMoney: String = "", // 余额
    var anticipatedRevenue: String = "", // 预计收益
    var staffDeposit: String = "", // 员工保证金
    var debtAmount: String= "", // 债务金额
    var isShowDbetView: Boolean = false // 是否显示债务相关信息
)
