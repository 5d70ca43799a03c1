/*
 * BaiduOcrNetwork calls exactly one of the two methods per request.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net

/**
 * 识别结果回调，在主线程调用
 */
abstract class OcrCallback<T> {
    abstract fun onResult(result: T)

    abstract fun onError(error: OcrError)
}
