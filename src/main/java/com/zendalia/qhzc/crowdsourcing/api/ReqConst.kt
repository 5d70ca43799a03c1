/*
 * Holds a shared default value for the plate policy request.
 */
package com.zendalia.qhzc.crowdsourcing.api

object ReqConst {

    /**
     * 查询号牌监管政策默认请求参数
     */
    const val checkStatusDefaultPope = "01"
}
