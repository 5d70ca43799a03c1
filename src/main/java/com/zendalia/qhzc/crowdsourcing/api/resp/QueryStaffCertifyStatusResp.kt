/*
 * Carries three nullable status strings for a staff member, all defaulting to empty, which callers
 * compare against the companion's "1" and "0" codes; signStatus also uses "2".
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStaffCertifyStatusResp {
    var detailStatus: String? = ""//填完员工资料true; 1: 已填写,0:未填写
    var certifyStatus: String? = ""//员工认证过true; 1: 已认证,0:未认证
    var signStatus: String? = ""//1:已签约,0:未签约 2、等待审核结果

    /**
     * Several constants share the value "1", so equality alone cannot tell them apart.
     */
    companion object {
        const val SINGN_CONTRACT_COMPLETE = "1"
        const val HAS_VERTICAL = "1"
        const val HAS_NOT_VERTICAL = "0"
        const val DATA_INFO_FILL_COMPLETE = "1"
        const val DATA_INFO_FILL_NOT_COMPLETE = "0"

    }
}
