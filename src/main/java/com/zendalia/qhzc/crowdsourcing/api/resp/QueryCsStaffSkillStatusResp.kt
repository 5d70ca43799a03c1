package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 查询众包组技能培训状态
 */
data class QueryCsStaffSkillStatusResp(
        /**
         * 技能考核状态列表
         */
        val skillStatusList: List<SkillStatus>
)
