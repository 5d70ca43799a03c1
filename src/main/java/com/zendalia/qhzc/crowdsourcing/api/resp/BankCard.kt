package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * Fields are mutable, so the hashCode changes when they do. Don't mutate a card while it is a map
 * or set key.
 */
data class BankCard(
		var bankAccountNo: String,//	卡号
		var bankName: String,//	卡名
		var cardId: String//	银行卡ID
)
