package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 我的奖励
 */
data class QueryWorkRewardDetailResp(var capitalList: List<QueryWorkRewardDetailBean>)
