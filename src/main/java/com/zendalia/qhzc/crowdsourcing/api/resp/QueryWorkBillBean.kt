package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 月份账单记录对象
 */
data class QueryWorkBillBean(var amount: String, // 金额 	 String
                             var serialNo: String, // 流水号 	 String
                             var transName: String, // investor 充值到账 carUse 企业用车 compensateDeduction 补偿扣款 commission提佣 repay 还款 rentCar 长租车辆 staffGive 员工奖励金 staffOutgiving 员工发放 staffPunish 员工惩罚 staffRecede 员工退押金 staffRent 员工租赁押金  staffReceive 员工收车
                             var transTime: String,//交易时间
                             var transCategory: String,// “p” 收入 “m”支出 	 String
                             var showDetail: String
                             )
