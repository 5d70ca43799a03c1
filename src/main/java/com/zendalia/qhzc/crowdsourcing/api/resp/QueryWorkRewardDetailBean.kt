package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 奖励详情
 */
data class QueryWorkRewardDetailBean(var staffName: String,//被邀请人姓名
                                     var mobilePhone: String,//手机号码
                                     var dateCreated: String//注册时间
)
