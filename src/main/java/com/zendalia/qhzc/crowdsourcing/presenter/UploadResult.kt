package com.zendalia.qhzc.crowdsourcing.presenter

/**
 * Result of one upload: a success flag, plus a nullable URL and error message.
 */
data class UploadResult(
    val isUploadOk: Boolean,
    val internetUrl: String?,
    val erroMsg: String?
)
