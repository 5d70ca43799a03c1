/*
 * Carries a single nullable completion flag, compared against the "1"/"0" constants below.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryToolPreparaeStatusResp {
    var toolPreparaeStatus: String? = ""

    companion object {
        const val HAS_COMPLETE = "1"
        const val HAS_NOT_COMPLETE = "0"
    }

}
