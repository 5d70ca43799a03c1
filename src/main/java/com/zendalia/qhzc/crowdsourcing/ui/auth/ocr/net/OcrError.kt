package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net

/**
 * 识别失败：服务返回的错误码和信息；网络或解析失败时错误码为 -1
 */
class OcrError(val errorCode: Int, val message: String?)
