/*
 * Holds the protocol page address, which defaults to an empty string when unset.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryProtocolCfgResp {
    /**
     * 协议H5地址
     */
    var protocolUrl: String = ""
}
