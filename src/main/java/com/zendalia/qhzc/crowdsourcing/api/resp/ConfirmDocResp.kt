/*
 * Tells whether agreements must be signed and lists them; the raw flag stays private, read only
 * through needConfirm.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 *Describe: 确认是否确认协议
 */
data class ConfirmDocResp(
        private val isNeedConfirm: String,//是否需要签署协议(1:是(在跳过协议期内不需签署，显示弹框)，2:否)
        val csDocManagerVos: List<AgreementDoc>?
) {
    /**
     * True only for exactly "1"; "2" or any other string means no confirmation is needed.
     */
    fun needConfirm() = "1" == isNeedConfirm
}
