/*
 * Names the JSON fields for request data, model, response code and response message as companion
 * constants.
 */
package com.zendalia.qhzc.base.http

/**
 * describe：请求键 值对
 */
interface JsonKey{
    companion object {
        val REQ_DATA = "reqData"
        val MODEL = "model"
        val RESP_CODE = "responseCode"
        val RESP_MESSAGE = "responseMsg"
    }
}
