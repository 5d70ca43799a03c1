/*
 * Holds an optional RuleMapBean, which is null until assigned.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryCarBanRuleResp {

    var banSeparateRuleVo: RuleMapBean? = null
}
