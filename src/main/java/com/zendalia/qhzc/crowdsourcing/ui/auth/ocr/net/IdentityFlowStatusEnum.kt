package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.net

/**
 * 实名认证流程中各步失败时给用户的提示
 */
enum class IdentityFlowStatusEnum(val hint: String) {
    IDCARD_OCR_FRONT_ERROR("身份证人像面识别失败，请重新拍摄"),
    IDCARD_OCR_BACK_ERROR("身份证国徽面识别失败，请重新拍摄"),
    IDCARD_UPLOAD_ERROR("图片上传失败，请重试"),
    DRIVING_LICENCE_OCR_ERROR("驾驶证识别失败，请重新拍摄"),
    DRIVING_LICENCE_NOT_FRONT_ERROR("请拍摄驾驶证正页"),
    LIVENESS_FAKE_ERROR("活体检测数据异常，请确保本人操作"),
    LIVENESS_COUNT_LIMIT_ERROR("活体识别次数超过限制，请稍后再试"),
    LIVENESS_ERROR("活体识别失败，请重试");

    companion object {
        /**
         * Maps an OcrAndLivenessUtils result code: -2001 is attack data, -301/-302/7008 the
         * count limit, every other code a failed check.
         */
        fun valueWithBaiduLiveness(code: Int): IdentityFlowStatusEnum = when (code) {
            -2001 -> LIVENESS_FAKE_ERROR
            -301, -302, 7008 -> LIVENESS_COUNT_LIMIT_ERROR
            else -> LIVENESS_ERROR
        }
    }
}
