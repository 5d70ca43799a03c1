/*
 * Holds one titled item and its value as a pair of strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class CatalogResults(val itemTitle: String, val itemValue: String)
