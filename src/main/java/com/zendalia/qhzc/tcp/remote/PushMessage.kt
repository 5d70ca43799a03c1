/*
 * Wraps the raw text of one pushed message for a PushMessageHandler.
 */
package com.zendalia.qhzc.tcp.remote

class PushMessage(var buffer: String)
