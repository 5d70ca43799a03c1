/*
 * Immutable pair of a Y/N value and a skill key, both required at construction.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class UpdateStaffSkillStatusReq(
    /**
     * Y：是  N：否
     */
    val confValue1: String,
    /**
     * shortRent-短租
     */
    val skillKey: String
)
