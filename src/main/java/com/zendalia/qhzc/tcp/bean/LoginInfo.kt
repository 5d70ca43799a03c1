package com.zendalia.qhzc.tcp.bean

/**
 * The login cookie that the push service sends as a handshake header: its name and value.
 */
class LoginInfo {
    var key: String? = null
    var value: String? = null
}
