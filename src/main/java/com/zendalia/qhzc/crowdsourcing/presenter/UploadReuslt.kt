/*
 * Carries an upload outcome; erroMsg holds the server message even on success.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

data class UploadReuslt(
    val isUploadOk: Boolean, val internetUrl: String?,
    val erroMsg: String?
)
