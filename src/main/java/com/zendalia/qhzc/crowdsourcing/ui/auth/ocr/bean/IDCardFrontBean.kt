/*
 * A mutable holder of eight string properties, each empty until set; nothing validates them.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean

/**
 * 身份证人像面：识别结果和上传后的图片地址
 */
class IDCardFrontBean {
    var imgPath = ""
    var direction = ""
    var name = ""
    var idNumber = ""
    var address = ""
    var birthday = ""
    var ethnic = ""
    var gender = ""
}
