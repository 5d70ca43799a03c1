/*
 * Mutable record holding a plate number and two ban status strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class RuleMapBean(var isBan: String, var  isBanStr: String, var  plateNo: String)
