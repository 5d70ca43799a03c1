package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 驾驶证核身并更新 CertifyAndUpdateDrLicenseReq. Dates are yyyy-MM-dd; a licence valid for life
 * is sent with validityDate "9999-01-01".
 */
class CertifyAndUpdateDrLicenseReq {
    var address: String? = null
    /** 档案编号 */
    var archivesId: String? = null
    /** 正页照片 */
    var imageUrl: String? = null
    /** 副页照片 */
    var backImageUrl: String? = null
    var birthday: String? = null
    var custName: String? = null
    /** 初次领证日期 */
    var firstLicenseDate: String? = null
    /** 驾驶证号 */
    var idNo: String? = null
    var nation: String? = null
    /** 准驾车型 */
    var permitCar: String? = null
    /** "0" 男, "1" 女 */
    var sex: String? = null
    var validityDate: String? = null
    var startDate: String? = null
}
