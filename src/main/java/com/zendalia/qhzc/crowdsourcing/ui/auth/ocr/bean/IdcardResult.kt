/*
 * The Gson target for the OCR result. Fields missing from the reply keep these defaults, while an
 * explicit null overwrites them. The optional text fields start as null.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean

/**
 * 百度身份证识别结果：人像面读 frontInfo，国徽面读 backInfo。日期为 yyyyMMdd。
 */
class IdcardResult {
    var frontInfo = FrontInfo()
    var backInfo = BackInfo()

    class FrontInfo {
        var name = ""
        var idNumber = ""
        var direction = ""
        var address: String? = null
        var birthday: String? = null
        var ethnic: String? = null
        var gender: String? = null
    }

    class BackInfo {
        var signDate = ""
        var expiryDate = ""
        var issueAuthority: String? = null
    }
}
