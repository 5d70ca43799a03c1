/*
 * Request body listing the names of the document types to confirm as signed.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class ConfirmDocReq(
    /**
     * 签订文件类型[confirmDocName]
     */
    val confirmDocName: List<String>
)
