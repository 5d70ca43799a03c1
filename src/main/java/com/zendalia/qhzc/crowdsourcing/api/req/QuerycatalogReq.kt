/*
 * Holds one required group name string with no default value.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class QuerycatalogReq(var groupName: String)
