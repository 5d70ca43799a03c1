/*
 * Wraps a list of Bank entries in one read-only property.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryBankListResp(val bankList: List<Bank>)
