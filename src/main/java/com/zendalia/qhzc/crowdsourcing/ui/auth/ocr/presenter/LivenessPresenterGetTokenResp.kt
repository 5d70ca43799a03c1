package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.http.bean.OutMessage

/**
 * 获取百度 access token
 */
internal suspend fun LivenessPresenter.getTokenResp() =
    authApi.queryBaiduAccessToken(OutMessage())
