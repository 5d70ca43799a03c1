/*
 * Four settlement amount fields, all kept as strings rather than numbers.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class Settlement(var deductAmount: String, var orderAmount: String, var sumAmount: String, var taxAmount: String)
