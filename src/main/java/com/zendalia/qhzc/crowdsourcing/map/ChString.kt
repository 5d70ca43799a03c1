package com.zendalia.qhzc.crowdsourcing.map

/**
 * Distance units shown after a length (AMapUtil.getFriendlyLength).
 */
object ChString {
    const val kilometer = "公里"
    const val meter = "米"
}
