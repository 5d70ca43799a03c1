/*
 * Keeps one process-wide OkHttp WebSocket connection for instant messaging. It reports connection
 * state to an IMConnectStatusListener and wraps each incoming text or binary frame in an IMSMsg
 * for an IMMsgReceivedListener. Outgoing IMOutMsg objects are sent as JSON, and failed sends can
 * be queued. init must succeed first; it builds the executors and the client and registers for
 * network changes. start then submits a reconnect task on the boss executor, connect opens a
 * socket, and onOpen marks the link as up. Network callbacks toggle isClosed and either restart
 * the connection or tear it down. release stops executors, closes the socket, and shuts down the
 * client.
 */
package com.zendalia.library_im.okhttp;

import android.content.Context;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.zendalia.library_im.ExecutorServiceFactory;
import com.zendalia.library_im.bean.IMOutMsg;
import com.zendalia.library_im.bean.IMSMsg;
import com.zendalia.library_im.config.IMConnectStatus;
import com.zendalia.library_im.config.IMoptions;
import com.zendalia.library_im.config.OkHttpHealIntervalTask;
import com.zendalia.library_im.config.OkhttpReconnectTask;
import com.zendalia.library_im.interf.BaseImInterface;
import com.zendalia.library_im.interf.CallBack;
import com.zendalia.library_im.interf.LdyImInterface;
import com.zendalia.library_im.listener.IMConnectStatusListener;
import com.zendalia.library_im.listener.IMMsgReceivedListener;
import com.zendalia.library_im.listener.IMSMsgSentStatusListener;
import com.zendalia.library_im.net.NetworkManager;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * Extends WebSocketListener so that connect can pass this same instance to newWebSocket and
 * receive every socket callback; init also registers it as the network observer.
 */
public class OkhttpImServiceImpl extends WebSocketListener implements LdyImInterface, NetworkManager.INetworkStateChangedObserver {

    private static OkhttpImServiceImpl mInstance;

    /**
     * Set true only at the end of a successful init and cleared by release and by the first three
     * failed init checks; every public entry point returns early while it is false.
     */
    private boolean initialized = false;
    /**
     * Starts true so start does nothing until init or onNetworkAvailable clears it;
     * onNetworkUnavailable sets it again.
     */
    private volatile boolean isClosed = true;

    // 重连标志位，防止因为网络变化多次调用连接
    private volatile boolean isReconnecting = false;

    // 连接标志位，false 需要重连  true  已经连接
    private volatile boolean isConnect = false;

    // 同步，防止多线程乱序
    private List<IMOutMsg> IMOutMsgs = null;

    /**
     * The socket of the latest connect call; the close and failure callbacks compare their socket
     * against it to ignore replaced ones.
     */
    private WebSocket mWebSocket;
    private IMConnectStatusListener mImConnectStatusListener;
    private IMMsgReceivedListener mImMsgReceivedListener;
    private ExecutorServiceFactory executors;
    private IMoptions options;
    private Context context;
    private OkHttpClient client;
    private boolean isNetworkAvailable;

    private BaseImInterface mBaseImInterface;


    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * locked test stops two first callers from each creating one.
     */
    public static OkhttpImServiceImpl getInstance() {
        if (mInstance == null) {
            synchronized (OkhttpImServiceImpl.class) {
                if (mInstance == null) {
                    mInstance = new OkhttpImServiceImpl();
                }
            }
        }
        return mInstance;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public IMoptions options() {
        return options;
    }

    /**
     * 设置重连标志位
     */
    public void setIsReconnecting(boolean isReconnecting) {
        // Inside this class, only onNetworkUnavailable clears the flag as well, so start stays
        // blocked until one of these two runs.
        this.isReconnecting = isReconnecting;
    }

    @Override
    public void onNetworkAvailable() {
        isNetworkAvailable = true;
        Log.d("LDYims", "网络可用，启动ims");
        // isClosed is cleared before start because start returns early while it is true; start
        // still requires a successful init.
        isClosed = false;
        start();
    }

    @Override
    public void onNetworkUnavailable() {
        isNetworkAvailable = false;
        Log.d("LDYims", "网络不可用，关闭ims");
        isClosed = true;
        isReconnecting = false;
        // executors is null before init and after release, so a network-loss callback in those
        // windows only reports the failure.
        if (executors != null) {
            executors.destroyBossLoopGroup();
        }
        callbackIMSConnectStatus(IMConnectStatus.ConnectFailed_NetworkUnavailable);
    }

    @Override
    public boolean init(Context context,
                        IMoptions IMoptions,
                        BaseImInterface baseImInterface,
                        IMConnectStatusListener IMConnectStatusListener,
                        IMMsgReceivedListener IMMsgReceivedListener) {
        // Checks run in order: context, options, callback interface, then server list. An empty or
        // null server list returns false without touching initialized, so an earlier successful
        // init stays in effect.
        if (context == null) {
            Log.d("LDYims", "初始化失败：Context is null.");
            initialized = false;
            return false;
        }
        if (IMoptions == null) {
            Log.d("LDYims", "初始化失败：IMSOptions is null.");
            initialized = false;
            return false;
        }

        if (baseImInterface == null) {
            Log.d("LDYims", "初始化失败：baseImInterface is null.");
            initialized = false;
            return false;
        }

        if (IMoptions.getServerList() == null || IMoptions.getServerList().size() == 0) {
            Log.d("LDYims", "初始化失败：serverAddrrss is null.");
            return false;
        }

        // 同步，防止乱序
        IMOutMsgs = Collections.synchronizedList(new LinkedList<IMOutMsg>());
        this.context = context;
        this.options = IMoptions;
        this.mImConnectStatusListener = IMConnectStatusListener;
        this.mImMsgReceivedListener = IMMsgReceivedListener;
        this.mBaseImInterface = baseImInterface;

        executors = new ExecutorServiceFactory();
        executors.initBossLoopGroup();
        NetworkManager.getInstance().registerObserver(context, this);
        // The write, read, and connect timeouts all use the same connect timeout in milliseconds,
        // and OkHttp sends ping frames at the foreground heartbeat interval. Cookies are persisted
        // through SharedPreferences so they survive restarts.
        client = new OkHttpClient.Builder()
                .writeTimeout(IMoptions.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(IMoptions.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .connectTimeout(IMoptions.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .pingInterval(IMoptions.getForegroundHeartbeatInterval(), TimeUnit.MILLISECONDS)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                        new SharedPrefsCookiePersistor(context)))
                .build();
        initialized = true;
        // Clearing isClosed here lets start proceed right after init without waiting for a
        // network-available callback.
        isClosed = false;
        callbackIMSConnectStatus(IMConnectStatus.Unconnected);
        return true;
    }

    @Override
    public void start() {
        if (!initialized) {
            Log.d("LDYims", "尚未初始化");
            return;
        }
        // The fast check avoids locking in the common case; the same test is repeated under the
        // lock so two concurrent callers cannot both submit a reconnect task.
        if (isClosed || isReconnecting) {
            Log.d("LDYims", "网络不可用或者正在连接中2");
            return;
        }
        synchronized (this) {
            if (isClosed || isReconnecting) {
                Log.d("LDYims", "网络不可用或者正在连接中1");
                return;
            }
            if (isConnect()) {
                Log.d("LDYims", "已连接成功，无需重连");
                return;
            }
            // The flag is set before the task is submitted, so any start call made while the task
            // is pending or running returns early.
            isReconnecting = true;
            executors.execBossTask(new OkhttpReconnectTask(this));
        }
    }

    @Override
    public void startHearInterval() {
        if (!initialized) {
            Log.d("LDYims", "尚未初始化");
            return;
        }
        Log.d("LDYims", "开启在线检查任务");
        // The heartbeat task is scheduled with the send-empty time from the options, whether or
        // not the socket is connected.
        executors.execHeartbeatTask(new OkHttpHealIntervalTask(this), options.getSendEmptyTime());
    }

    @Override
    public void connect(String url) {
        if (!initialized) {
            Log.d("LDYims", "尚未初始化");
            return;
        }
        if (isConnect()) {
            Log.d("LDYims", "WebSocket 已经连接！");
            return;
        }
        // Each call cancels any previous socket, opens a new one and replaces mWebSocket. This
        // object receives its callbacks, and close callbacks from a replaced socket are ignored.
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, so an invalid
        // server address surfaces as an exception from connect.
        Request request = new Request.Builder().url(url).build();
        // newWebSocket returns immediately; the handshake runs asynchronously, and its outcome
        // arrives through onOpen or onFailure.
        mWebSocket = client.newWebSocket(request, this);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // 101 is the HTTP Switching Protocols status that ends a successful WebSocket handshake;
        // any other code leaves isConnect false and reports nothing.
        isConnect = response.code() == 101;
        if (isConnect) {
            callbackIMSConnectStatus(IMConnectStatus.Connected);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Log.d("LDYims", "onMessage:text " + text);
        // Text frames are passed on unparsed; the IMSMsg content is the raw frame text.
        IMSMsg msg = new IMSMsg();
        msg.setContent(text);
        if (mImMsgReceivedListener != null) {
            mImMsgReceivedListener.onMsgReceived(msg);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        if (bytes == null) return;
        // The content is the payload decoded as UTF-8.
        Log.d("LDYims", "onMessage: bytes" + bytes.toString());
        IMSMsg msg = new IMSMsg();
        msg.setContent(bytes.utf8());
        if (mImMsgReceivedListener != null) {
            mImMsgReceivedListener.onMsgReceived(msg);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Failures are filtered the same way in onFailure. For example, when connect cancels
        // socket A and opens B, A's failure callback returns here, so the listener is not told
        // that B failed.
        if (webSocket != mWebSocket) return;
        Log.d("LDYims", "onClosing: " + reason);
        isConnect = false;
        // A close started by the server usually brings both onClosing and onClosed, so the
        // listener can get two IMSClosed failures for one close.
        callbackIMSConnectStatus(IMConnectStatus.ConnectFailed_IMSClosed);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        if (webSocket != mWebSocket) return;
        Log.d("LDYims", "onClosed: " + reason);
        isConnect = false;
        callbackIMSConnectStatus(IMConnectStatus.ConnectFailed_IMSClosed);
    }


    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        if (webSocket != mWebSocket) return;
        Log.d("LDYims", "onFailure: " + (response != null ? response.toString() : String.valueOf(t)));
        // The failure is reported before isConnect is cleared.
        callbackIMSConnectStatus(IMConnectStatus.ConnectFailed);
        isConnect = false;
    }

    /**
     * onOpen 回调状态码为101时视为已连接
     */
    public boolean isConnect() {
        // mWebSocket is assigned as soon as connect is called, before the handshake finishes, so
        // the flag from onOpen is also required.
        return mWebSocket != null && isConnect;
    }

    @Override
    public void sendMsg(IMOutMsg outMsg) {
        if (!initialized) {
            Log.d("LDYims", "初始化失败");
            return;
        }
        // This overload never caches the message and reports nothing to the caller; on a closed
        // link the message is only logged and dropped.
        if (isConnect()) {
            String msg = outMsg.toJson();
            Log.d("LDYims", "发送: " + msg);
            // send returning true means only that OkHttp enqueued the frame, not that it was
            // delivered; false means it was not enqueued.
            if (mWebSocket.send(msg)) {
                Log.d("LDYims", "sendMsg: 成功");
            } else {
                // 发送失败
                isConnect = false;
                Log.d("LDYims", "sendMsg: 失败");
            }
        } else {
            Log.d("LDYims", "连接失败 sendMsg:失败 ");
        }
    }

    @Override
    public void sendMsg(IMOutMsg outMsg, IMSMsgSentStatusListener proxyListener) {

        if (!initialized) {
            Log.d("LDYims", "初始化失败");
            return;
        }
        // With a null listener nothing is sent at all; callers without a listener must use the
        // other overloads.
        if (proxyListener == null) {
            Log.d("LDYims", "please use sendMsg()");
            return;
        }
        if (isConnect()) {
            if (mWebSocket.send(outMsg.toJson())) {
                proxyListener.onSendSucceed(outMsg);
            } else {
                // 发送失败
                isConnect = false;
                Log.d("LDYims", "sendMsg: 失败");
                proxyListener.onSendFailed(outMsg, "where this web socket is closing, closed, or canceled");
            }
        } else {
            // When the link is down the failure is reported synchronously on the caller's thread,
            // without trying to send.
            proxyListener.onSendFailed(outMsg, "where this web socket is closing, closed, or canceled");
            Log.d("LDYims", "连接失败 sendMsg:失败 ");
        }
    }

    @Override
    public void sendMsg(IMOutMsg outMsg, boolean needCache) {
        if (!initialized) {
            Log.d("LDYims", "初始化失败");
            return;
        }
        if (isConnect()) {
            if (mWebSocket.send(outMsg.toJson())) {
                // 发送成功
                Log.d("LDYims", "sendMsg: 成功");
            } else {
                // 发送失败
                isConnect = false;
                Log.d("LDYims", "sendMsg: 失败");
                if (needCache) {
                    addMsg(outMsg);
                }
            }
        } else {
            // When the link is down, this overload gives no failure signal: the message is either
            // queued or silently dropped.
            if (needCache) {
                addMsg(outMsg);
            }
        }
    }

    @Override
    public void sendMsg(IMOutMsg outMsg, IMSMsgSentStatusListener proxyListener, boolean needCache) {
        if (!initialized) {
            Log.d("LDYims", "初始化失败");
            return;
        }
        if (proxyListener == null) {
            Log.d("LDYims", "listener is null ,please use sendMsg()");
            return;
        }
        if (isConnect()) {
            if (mWebSocket.send(outMsg.toJson())) {
                // 发送成功
                Log.d("LDYims", "sendMsg: 成功");
                proxyListener.onSendSucceed(outMsg);
            } else {
                // 发送失败
                isConnect = false;
                Log.d("LDYims", "sendMsg: 失败");
                // The message is queued before onSendFailed runs, so the listener already finds it
                // in getIMOutMsgs.
                if (needCache) {
                    addMsg(outMsg);
                }
                proxyListener.onSendFailed(outMsg,
                        "where this web socket is closing, closed, or canceled");
            }
        } else {
            proxyListener.onSendFailed(outMsg,
                    "where this web socket is closing, closed, or canceled");
            if (needCache) {
                addMsg(outMsg);
            }
        }
    }

    private void addMsg(IMOutMsg outMsg) {
        // Duplicates are detected with IMOutMsg.equals, so a message resent after a failure is
        // queued once. Every caller checks initialized first, so the list exists here.
        if (!IMOutMsgs.contains(outMsg)) {
            IMOutMsgs.add(outMsg);
        }
    }

    /**
     * 获取未发送的消息
     */
    public List<IMOutMsg> getIMOutMsgs() {
        // Before the first successful init, this returns a new empty list that is not kept, so
        // anything added to it is lost.
        if (IMOutMsgs == null) {
            return Collections.synchronizedList(new LinkedList<IMOutMsg>());
        }
        return IMOutMsgs;
    }

    @Override
    public void release() {
        // initialized is cleared first so public methods called after this point return early
        // instead of using executors that are being destroyed.
        initialized = false;
        if (executors != null) {
            executors.destroy();
            executors = null;
        }
        if (mWebSocket != null) {
            // mWebSocket is not cleared, so the close callbacks still match it and report
            // IMSClosed to the listener, which also stays registered.
            mWebSocket.close(IMConnectStatus.ConnectFailed_IMS_CLOSE_BY_SELF.getErrCode(),
                    IMConnectStatus.ConnectFailed_IMS_CLOSE_BY_SELF.getErrMsg());
        }
        NetworkManager.getInstance().unregisterObserver(context, this);
        if (client != null) {
            try {
                // The client is unusable after this, but a later init builds a new one, so release
                // followed by init starts over.
                client.dispatcher().executorService().shutdown();
                client.connectionPool().evictAll();
                if (client.cache() != null) {
                    client.cache().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each failure status passes its own code and message to onConnectFailed; statuses not listed,
     * such as the self-close status used in release, reach default and notify no one.
     */
    public void callbackIMSConnectStatus(IMConnectStatus imsConnectStatus) {
        switch (imsConnectStatus) {
            case Unconnected:
                Log.d("LDYims", "IMS未连接");
                if (mImConnectStatusListener != null) {
                    mImConnectStatusListener.onUnconneted();
                }
                break;
            case Connecting:
                Log.d("LDYims", "IMS连接中");
                if (mImConnectStatusListener != null) {
                    mImConnectStatusListener.onConnecting();
                }
                break;
            case Connected:
                Log.d("LDYims", "IMS连接成功");
                if (mImConnectStatusListener != null) {
                    mImConnectStatusListener.onConnected();
                }
                break;
            case ConnectFailed:
            case ConnectFailed_IMSClosed:
            case ConnectFailed_ServerListEmpty:
            case ConnectFailed_ServerEmpty:
            case ConnectFailed_ServerIllegitimate:
            case ConnectFailed_NetworkUnavailable:
                int errCode = imsConnectStatus.getErrCode();
                String errMsg = imsConnectStatus.getErrMsg();
                Log.d("LDYims", "errCode = " + errCode + "\terrMsg = " + errMsg);
                if (mImConnectStatusListener != null) {
                    mImConnectStatusListener.onConnectFailed(errCode, errMsg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSwitchFromServer(CallBack<Boolean> callBack) {

        if (mBaseImInterface != null) {
            // Before a successful init no delegate is set, so the callback is never invoked.
            mBaseImInterface.getSwitchFromServer(callBack);
        }
    }
}
