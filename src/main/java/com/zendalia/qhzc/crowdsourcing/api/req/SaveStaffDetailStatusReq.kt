package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 证件信息
 */
class SaveStaffDetailStatusReq {
    /**
     * 城市ID
     */
    var cityId: String = ""

    /**
     * 可承接车型
     */
    var transport: String = ""

    /**
     * 驾驶证状态
     */
    var driverLicenseStatus: String = ""

    /**
     * 期望薪资
     */
    var expectSalary: String = ""

    /**
     * 账号类型
     */
    var jobType: String = ""

    /**
     * 驾龄
     */
    var licenseYear: String = ""

    /**
     * 新能源类型
     */
    var transportExt: String = ""
}
