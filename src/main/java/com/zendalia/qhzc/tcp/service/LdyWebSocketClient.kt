/*
 * Adapts the Java-WebSocket client so that a single listener receives its events. Open, close,
 * text message and error are each logged and then passed unchanged to the listener stored by
 * setOnWebSocketLisener. Ping and pong frames go to the library's own handling first and are then
 * only logged. Every constructor hands its arguments straight to the matching superclass
 * constructor. The listener field is lateinit, so setOnWebSocketLisener must be called before
 * connecting, because each callback reads that field.
 */
package com.zendalia.qhzc.tcp.service

import android.util.Log

import java.net.URI

import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

class LdyWebSocketClient : WebSocketClient {
    private lateinit var myWebSocketLisener: MyWebSocketLisener

    constructor(serverUri: URI) : super(serverUri) {}
    constructor(serverUri: URI, protocolDraft: Draft) : super(serverUri, protocolDraft){}
    constructor(serverUri: URI, httpHeaders: Map<String, String>) : super(serverUri, httpHeaders) {}
    constructor(serverUri: URI,
                protocolDraft: Draft,
                httpHeaders: Map<String, String>) : super(serverUri, protocolDraft, httpHeaders) {}
    /**
     * Only this overload accepts null headers. The timeout goes to the library as its connect
     * timeout in milliseconds; the service passes 15000 here.
     */
    constructor(serverUri: URI,
                protocolDraft: Draft,
                httpHeaders: Map<String, String>?,
                connectTimeout: Int) : super(serverUri, protocolDraft, httpHeaders, connectTimeout) {}

    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.e("MyWebSocketClient","web socket onOpen")
        if (null != myWebSocketLisener) {
            myWebSocketLisener.onOpen(handshakedata)
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.e("MyWebSocketClient","web socket onClose code=$code reason=$reason  remote=$remote")
        if (null != myWebSocketLisener) {
            myWebSocketLisener.onClose(code, reason, remote)
        }
    }

    override fun onMessage(message: String?) {
        Log.e("MyWebSocketClient", "WebSocket received message:$message")
        if (null != myWebSocketLisener) {
            myWebSocketLisener.onMessage(message)
        }
    }

    override fun onError(ex: Exception?) {
        Log.e("MyWebSocketClient", "web socket onError=${ex?.message}")
        if (null != myWebSocketLisener) {
            myWebSocketLisener.onError(ex)
        }
    }

    /**
     * Calling super first lets the library answer the ping with a pong before anything is logged.
     */
    override fun onWebsocketPing(conn: WebSocket, response: Framedata?) {
        super.onWebsocketPing(conn, response)
        Log.e("MyWebSocketClient", "WebSocket received ping:${response?.toString()}")
    }

    override fun onWebsocketPong(conn: WebSocket, response: Framedata?) {
        super.onWebsocketPong(conn, response)
        Log.e("MyWebSocketClient", "WebSocket received pong:${response?.toString()}")
    }

    interface MyWebSocketLisener {
        fun onMessage(message: String?)
        fun onClose(code: Int, reason: String?, remote: Boolean)
        fun onOpen(handshakedata: ServerHandshake?)
        fun onError(ex: Exception?)
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one rather than adding a
     * second.
     */
    fun setOnWebSocketLisener(myWebSocketLisener: MyWebSocketLisener) {
        this.myWebSocketLisener = myWebSocketLisener
    }
}
