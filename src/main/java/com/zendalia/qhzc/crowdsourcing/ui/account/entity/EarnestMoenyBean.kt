package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * 描述：缴纳保证金金额实体
 */
class EarnestMoenyBean
