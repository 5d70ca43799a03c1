/*
 * Wraps a nullable Advert list, so callers must handle null separately.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class ShowAdvertListResp(
        val advertList: List<Advert>?
)
