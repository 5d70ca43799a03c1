/*
 * Holds one access token string; as a data class, it compares by value.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class QueryTokenResp(var accessToken: String)
