/*
 * Holds one work bill's details, with the amount and transaction time as strings alongside the
 * settlement, work order and deduction list, plus a display flag that starts false.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryWorkBillDetailResp(var amount: String,
                                   var settlement: Settlement,
                                   var transTime: String,
                                   var workDeductionList: List<WorkDeduction>,
                                   var workOrder: WorkOrder,
                                   /**
                                    * 是否展开减免详情 值为true表示减免详情是展开的
                                    */
                                   var isShowDeduct: Boolean = false)
