/*
 * Holds two driver status strings, both empty rather than null by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryCsStaffDriverLicenseResp {
    /**
     * 驾驶证年审身份证年审
     */
    var driverYearStatus: String = ""

    /**
     * 驾驶证扣分
     */
    var licenseStatus: String = ""

}
