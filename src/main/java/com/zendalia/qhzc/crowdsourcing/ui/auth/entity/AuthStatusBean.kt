/*
 * Tracks three auth steps and derives a button label for the first unfinished one.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

class AuthStatusBean(//上传身份证
	var isIdCardOk: Boolean = false,
	var isFillDataOk: Boolean = false,//资料填写
	var isSignContractOk: Boolean = false //合同签署
) {

	var btnText = ""

	val isAllReady: Boolean
		get() {
			setBtnText()
			return isIdCardOk && isFillDataOk && isSignContractOk
		}

	init {
		setBtnText()
	}

	/**
	 * When all three steps are done, no branch matches, so btnText keeps its previous value.
	 */
	private fun setBtnText() {
		if (!isIdCardOk) {
			btnText = "去身份认证"
		} else if (!isFillDataOk) {
			btnText = "去填写资料"
		} else if (!isSignContractOk) {
			btnText = "去签署合同"
		}
	}

}
