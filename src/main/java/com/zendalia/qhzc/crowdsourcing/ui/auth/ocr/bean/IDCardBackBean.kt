/*
 * A mutable holder; each of its four properties starts as an empty string.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean

/**
 * 身份证国徽面：签发日期、有效期、签发机关和上传后的图片地址
 */
class IDCardBackBean {
    var imgPath = ""
    var signDate = ""
    var expiryDate = ""
    var issueAuthority = ""
}
