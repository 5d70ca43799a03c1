/*
 * Implements the WebSocketService binder and keeps one push connection alive for its clients.
 * Clients register PushMessageFilter callbacks, and each incoming text and each locally built
 * error response is offered to them along with its serviceName. setGetLoginInfoLisener must come
 * before start(): it creates the Worker thread, which copies the login header onto the client and
 * connects once start() flags it. Close, error and failed sends set the status to NO_CONNECT and
 * post message 1 to mHandler, which reconnects under a retry counter; onOpen marks the status
 * CONNECTED and refills the counter.
 */
package com.zendalia.qhzc.tcp.service

import android.os.DeadObjectException
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zendalia.qhzc.tcp.GetAppLoginInfoInterface
import com.zendalia.qhzc.tcp.PushMessageFilter
import com.zendalia.qhzc.tcp.WebSocketService
import com.zendalia.qhzc.tcp.bean.WebSocketResponseBaseBean

import java.net.URI
import java.util.concurrent.ConcurrentLinkedQueue

import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ServerHandshake

class WebSoketLocalServiceSub(var webSockectLocalService: WebSockectLocalService) : WebSocketService.Stub() , LdyWebSocketClient.MyWebSocketLisener {

    private var mGetAppLoginInfo: GetAppLoginInfoInterface? = null
    private  var mStartWork: Worker? = null
    private  var mStop: Boolean = false

    private  val mGson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val CONNECTED_LOST_TIME = 10 // 连接断开检测时间为10S
    private val CONNECTED_TIME_OUT = 15 * 1000 // 连接超时为 15S

    private val CONNECTED_INTERVAL_TIME: Long = 1000 // 重连间隔为 1S

    private val CONNECTED_RETRY_COUNT = 3

    private var webSocketConnectStatus = WebSocketConnectStatus.NO_CONNECT

    private val filters = ConcurrentLinkedQueue<PushMessageFilter>()

    private var retryConnectCount = CONNECTED_RETRY_COUNT

    private var myWebSocketClient:LdyWebSocketClient = LdyWebSocketClient(URI("wss://push.example/websocket"), Draft_6455(), null, CONNECTED_TIME_OUT)

    init {
        myWebSocketClient.setOnWebSocketLisener(this)
        // The library checks the link at this interval in seconds and closes it when it goes
        // quiet. That close leads to onClose and a retry.
        myWebSocketClient.connectionLostTimeout = CONNECTED_LOST_TIME
    }

    /**
     * Each message 1 spends one try before deciding. With a count of 3, the count goes to 2 and
     * the client reconnects, then to 1 and it reconnects again, then to 0 with no reconnect, and
     * the count refills to 3. After that skip, the next attempt waits for another failed send,
     * error or close.
     */
    private val mHandler: Handler = Handler(Handler.Callback { msg ->

        when (msg?.what) {
            1 -> {
                if (retryConnectCount != 0) {
                    retryConnectCount--;
                }
                // The CONNECTING check stops a second queued message from reconnecting while an
                // attempt is under way. onClose and onError reset the status first, so their own
                // posts pass this check.
                if ((retryConnectCount > 0 || retryConnectCount == -2) && !mStop && webSocketConnectStatus!=WebSocketConnectStatus.CONNECTING) {
                    Log.e("MyWebSocketClient", "web socket retry connecting")
                    webSocketConnectStatus = WebSocketConnectStatus.CONNECTING
                    myWebSocketClient.reconnect()
                }
                if(retryConnectCount==0){
                    retryConnectCount=CONNECTED_RETRY_COUNT;
                }
            }
        }
        true });

    /**
     * Removing first means that registering the same filter twice leaves one entry, moved to the
     * end of the delivery order. A null filter is never added.
     */
    override fun registerPushMessageFilter(filter: PushMessageFilter?) {
        this.filters.remove(filter)
        if (filter != null) this.filters.add(filter)
    }

    override fun unregisterPushMessageFilter(filter: PushMessageFilter?) {
        this.filters.remove(filter)
    }

    override fun setGetLoginInfoLisener(getAppLoginInfo: GetAppLoginInfoInterface) {
        mGetAppLoginInfo = getAppLoginInfo
        // The first call starts the Worker thread; later calls hand it the new login source.
        if (mStartWork == null) {
            mStartWork = Worker(getAppLoginInfo, myWebSocketClient)
            mStartWork?.start()
        } else {
            mStartWork?.mGetAppLoginInfo = getAppLoginInfo
        }

    }

    /**
     * Acts only from NO_CONNECT. It just flags the Worker, so nothing connects unless
     * setGetLoginInfoLisener has already created the Worker.
     */
    override fun start() {
        if(webSocketConnectStatus==WebSocketConnectStatus.NO_CONNECT) {
            webSocketConnectStatus = WebSocketConnectStatus.CONNECTING
            Log.e("MyWebSocketClient", "web  socket  start connecting")

            mStop = false
            mStartWork?.isStart = true
        }
    }

    /**
     * mStop is set first so that the handler stops reconnecting and send stops sending. The
     * service's onDestroy then drops the foreground notification.
     */
    override fun stop() {
        mStop = true
        myWebSocketClient.close()
        mStartWork?.isStart = false
        mStartWork?.interrupt();
        webSockectLocalService.onDestroy();
    }

    /**
     * Errors are reported under the outgoing message's serviceName. For example, sending
     * {"serviceName":"chat"} while disconnected gives an error response for "chat"; a null or
     * non-JSON msg gives an empty name. A retry is posted with no delay.
     */
    override fun send(msg: String?) {
        if(mStop){
            return
        }
        try {
            Log.e("MyWebSocketClient", "web socket send=$msg")
            myWebSocketClient.send(msg)
        }catch (excption: WebsocketNotConnectedException){
            sendMsg2ClientImmediately(setErroResp("" + webSocketConnectStatus, "未连接", runCatching { getServerNameFromJsonStr(msg!!) }.getOrDefault("")))
            webSocketConnectStatus = WebSocketConnectStatus.NO_CONNECT
            mHandler.sendEmptyMessageDelayed(1, 0)
        }catch (excption: Throwable){
            sendMsg2ClientImmediately(setErroResp("" + WebSocketConnectStatus.NO_CONNECT, "" + excption.message, runCatching { getServerNameFromJsonStr(msg!!) }.getOrDefault("")))
            webSocketConnectStatus = WebSocketConnectStatus.NO_CONNECT
            mHandler.sendEmptyMessageDelayed(1, 0)
        }
    }

    override fun onMessage(message: String?) {
        sendMsg2ClientImmediately("" + message)
    }

    /**
     * Delivery runs in registration order and stops at the first filter whose onRecv returns true.
     * A filter whose process has died is dropped from the queue, which tolerates removal during
     * the loop; any other remote failure skips only that filter.
     */
    private fun sendMsg2ClientImmediately(message: String?) {
        // A message that isn't a JSON object, or whose serviceName isn't a string, fails parsing
        // here and reaches no filter.
        try {
            var serverNameFromJsonStr = getServerNameFromJsonStr(message!!)
            filters.forEach({
                try {
                    if(it.onRecv(serverNameFromJsonStr,message)){
                        return
                    }
                }catch (e:DeadObjectException){ filters.remove(it) }catch (e:RemoteException){}
            })
        }catch (e:Exception){}
    }

    /**
     * For example, {"serviceName":"chat"} gives "chat", and a missing key gives an empty string.
     * Input that is not a JSON object throws, and the callers catch that.
     */
    private fun getServerNameFromJsonStr(message: String): String {
        val parser = JsonParser()
        val obj = parser.parse(message)
        val jsonObj = obj.asJsonObject
        val serverName = if (jsonObj.get("serviceName") == null) "" else jsonObj.get("serviceName").asString
        return serverName
    }

    /**
     * The status becomes NO_CONNECT before the retry is posted, so the handler's CONNECTING check
     * lets the retry through 1000 ms later.
     */
    override fun onError(ex: Exception?) {
        webSocketConnectStatus = WebSocketConnectStatus.NO_CONNECT
        mHandler.sendEmptyMessageDelayed(1, CONNECTED_INTERVAL_TIME)
        sendMsg2ClientImmediately(setErroResp("" + webSocketConnectStatus, "onError:" + ex?.message, ERRO_SERVER_NAME))
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        webSocketConnectStatus = WebSocketConnectStatus.CONNECTED
        retryConnectCount = CONNECTED_RETRY_COUNT
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        webSocketConnectStatus = WebSocketConnectStatus.NO_CONNECT
        mHandler.sendEmptyMessageDelayed(1,CONNECTED_INTERVAL_TIME)
        sendMsg2ClientImmediately(setErroResp("" + webSocketConnectStatus, "onClose:code=$code reason=$reason+remote =$remote", ERRO_SERVER_NAME))
    }

    enum class WebSocketConnectStatus{
        NO_CONNECT,//未连接
        CONNECTING,//连接中
        CONNECTED //连接成功
    }

    /**
     * The error code is the status name, such as "NO_CONNECT". Because HTML escaping is off,
     * onClose text such as "code=1006" keeps its = sign instead of turning into a unicode escape.
     */
    private fun setErroResp(erroCode: String, erroMsg: String, serverName: String): String {
        val webSocketResponseBaseBean = WebSocketResponseBaseBean<Object>()
        webSocketResponseBaseBean.responseMsg = erroMsg
        webSocketResponseBaseBean.responseCode = erroCode
        webSocketResponseBaseBean.serviceName = serverName
        return mGson.toJson(webSocketResponseBaseBean, WebSocketResponseBaseBean::class.java)
    }

    companion object {
        const val ERRO_SERVER_NAME = "ERRO_SERVER_NAME"
    }

    // Once started and login info is available, sets the login header and opens the connection.
    private class Worker(@Volatile var mGetAppLoginInfo: GetAppLoginInfoInterface, var myWebSocketClient: LdyWebSocketClient, @Volatile var isStart : Boolean = false) : Thread() {
        /**
         * Polls every 500 ms. While isStart is set and the login key is non-empty, it swaps in the
         * current login header. It then connects a never-used client or reconnects a closing or
         * closed one, and clears isStart so each start() leads to at most one attempt. If the key
         * is empty, isStart stays set and the check repeats. An interrupt only cuts the current
         * sleep short.
         */
        override fun run() {
            while (true){
                if(isStart) {
                    if (!TextUtils.isEmpty(mGetAppLoginInfo?.qeuryLoginInfo()?.key)) {
                        myWebSocketClient.removeHeader(mGetAppLoginInfo?.qeuryLoginInfo()?.key)
                        myWebSocketClient.addHeader(mGetAppLoginInfo?.qeuryLoginInfo()?.key, mGetAppLoginInfo?.qeuryLoginInfo()?.value)
                        if (!myWebSocketClient.isOpen) {
                            if(myWebSocketClient.readyState.equals(ReadyState.NOT_YET_CONNECTED)){
                                try{
                                    myWebSocketClient.connect()
                                }catch (e: IllegalStateException){
                                }
                            }else if(myWebSocketClient.readyState.equals(ReadyState.CLOSING)
                                    || myWebSocketClient.readyState.equals(ReadyState.CLOSED)){
                                myWebSocketClient.reconnect()
                            }
                        }
                        isStart = false
                    }
                }
                try {
                    sleep(500)
                }catch (e: InterruptedException){}
            }

        }
    }

}
