/*
 * Wraps a catalog query response in one read-only list of CatalogResults.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QuerycatalogResp(val catalogResultsList: List<CatalogResults>)
