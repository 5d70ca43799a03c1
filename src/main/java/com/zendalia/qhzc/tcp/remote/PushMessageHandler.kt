package com.zendalia.qhzc.tcp.remote

/**
 * Registered per server name and called from the filter's onRecv.
 */
interface PushMessageHandler {
    /**
     * 收到消息
     *
     * @param message
     */
    fun process(message: PushMessage)
}
