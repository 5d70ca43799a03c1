/*
 * Holds training progress; reading isAllRead sets isCanClick from both study flags and reports
 * whether staffStatus is "2".
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

class TrainStatusBean(// 是否完成学习
	var isOnlineStudyOk: Boolean = false, var isGetSkillOk: Boolean = false,//是否获取技能
	var staffStatus: String = ""
) {
	var isCanClick = false

	init {
		isAllRead
	}

	val isAllRead: Boolean
		get() {
			isCanClick = isOnlineStudyOk && isGetSkillOk
			return "2" == staffStatus
		}
}
