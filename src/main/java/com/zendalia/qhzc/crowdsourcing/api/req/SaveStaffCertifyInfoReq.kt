/*
 * Holds the identity-certification data saved for a staff member: card and face photo URLs, ID
 * number and type, issuing details, sex and name. Every property is a mutable String that defaults
 * to empty, so any unset field is sent as empty text rather than null.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class SaveStaffCertifyInfoReq {
    var callbackkey: String = ""

    /**
     * 照片
     */
    var cardPicUrl1: String = ""

    /**
     * 国徽照片
     */
    var cardPicUrl2: String = "" //国徽面

    /**
     * 到期
     */
    var certificatePeriod: String = "" //到期

    var certificateStatus: String = ""//身份认证状态凭证有效状态（1=有效，2=失效）

    /**
     * 照片
     */
    var facePicUrl1: String = ""

    /**
     * 身份证号
     */
    var idNo: String = ""

    /**
     * 认证类型
     */
    var idType: String = ""

    /**
     * 签发机关
     */
    var issuingAuthority: String = ""

    /**
     * 签发日期
     */
    var issuingTime: String = ""

    /**
     * 性别
     */
    var sex: String = ""

    /**
     * 姓名
     */
    var staffName: String = ""

}
