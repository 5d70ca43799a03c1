/*
 * Per-staff skill record with a string enabled flag, its label and name.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class SkillStatus(

	val confValue1: String, //1，正常，0禁用

	val confValue1Str: String,

	val skillKey: String,

	val skillName: String, //C端 用户操作技能   A端安检技能

	val staffNo: String
)
