/*
 * Holds nullable url and inviteCode properties that default to empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class FindInviteCodeResp(
    var url: String? = "",
    var inviteCode: String? = ""
)
