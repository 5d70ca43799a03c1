/*
 * Keeps one process-wide client for a remote WebSocketService reached through a bound Android
 * service. init() creates the singleton, which starts a worker thread. Once start() or a
 * connection sets the worker's flag, each pass either binds and starts the service or hands one
 * queued send() message to it. On connection, a filter is registered that routes pushes to
 * handlers keyed by server name, and disconnection clears the service so the worker rebinds.
 */
package com.zendalia.qhzc.tcp.remote

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.zendalia.qhzc.tcp.GetAppLoginInfoInterface
import com.zendalia.qhzc.tcp.PushMessageFilter
import com.zendalia.qhzc.tcp.WebSocketService
import com.zendalia.qhzc.tcp.bean.LoginInfo

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class WebSocketProxy : ServiceConnection {
    /**
     * 所有TaskWrapper队列
     */
    private val queue: LinkedBlockingQueue<String?> = LinkedBlockingQueue<String?>()

    /**
     * 注册push事件
     */
    private val pushMessageHandlerHashMap:ConcurrentHashMap<String, PushMessageHandler> = ConcurrentHashMap<String, PushMessageHandler>()

    /**
     * Written by the binder callbacks and read by the worker thread and by start()/stop(); null
     * means not connected.
     */
    @Volatile
    private var service: WebSocketService? = null

    /**
     * True from markBinding() until the connection callback, a failed bindService or a disconnect
     * clears it; while true, no second bind is attempted.
     */
    @Volatile
    private var isBinding = false

    private var isStart = false

    private val filter: PushMessageFilter = object : PushMessageFilter.Stub() {
        override fun onRecv(serverName: String, msg: String): Boolean {
            // Returns true only when a handler is registered under serverName and has processed
            // the message; unknown names return false.
            val handler = pushMessageHandlerHashMap[serverName]
            if (handler != null) {
                handler.process(PushMessage(msg))
                return true
            }
            return false
        }
    }

    /**
     * 查询app登入信息接口代理
     */
    private val getAppLoginInfo = object : GetAppLoginInfoInterface.Stub() {
        override fun qeuryLoginInfo(): LoginInfo {
            // gContext is the application context, so this cast succeeds only when the Application
            // class implements UserLoginInfoListenser; otherwise, or on a null result, an empty
            // LoginInfo() is returned.
            val listenser = gContext as? UserLoginInfoListenser
            if (listenser != null) {
                val loginInfo= listenser.getLoginInfo()
                if(loginInfo!=null){
                    return loginInfo
                }
            }
            return LoginInfo()
        }
    }

    /**
     * 执行任务线程
     *
     */
    private class Worker(@Volatile var isStart:Boolean) : Thread() {

        /**
         * Never exits. Nothing happens until isStart is set by start() or onServiceConnected. Each
         * pass sends at most one message; every pass sleeps 50 ms.
         */
        override fun run() {
            while (true) {
                if (isStart) {
                    inst?.continueProcessTaskWrappers()
                }
                try {
                    sleep(50)
                } catch (e: InterruptedException) {
                }
            }
        }
    }

    /**
     * The worker keeps its own flag, copied here while isStart is still false; later starts write
     * worker.isStart, not this class's field.
     */
    private var worker: Worker = Worker(isStart)

    init {
        worker.start()
    }

    /**
     * 在子线程中运行发送消息
     */
    private fun continueProcessTaskWrappers(){
        try {
            // markBinding() lets one caller at a time start and bind the service; the others skip
            // to sending.
            if (markBinding()) {
                Log.e(
                    LOGTAG,
                    "try to bind remote  service, packageName: " + gPackageName + ", className:" + gClassName
                )
                // android 8.O 以上如果想启动背景service 需要前台通知栏
                val intent = Intent().setClassName(gPackageName, gClassName)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    gContext?.startForegroundService(intent)
                } else {
                    gContext?.startService(intent)
                }
                gContext?.let {
                    // The singleton itself is the connection; when bindService returns false,
                    // isBinding is cleared so a later pass retries.
                    if(!it.bindService(intent, inst, Context.BIND_AUTO_CREATE)){
                        Log.e(LOGTAG, "remote  service bind failed")
                        isBinding = false
                    }
                }?:throw NullPointerException()
            }else{
                // While a bind is pending and service is null, the pass does nothing. take()
                // blocks the worker until send() queues something; if the service vanished
                // meanwhile, the message goes back to the tail of the queue.
                if(service!=null){
                    queue.take()?.let {
                        val s = service
                        if (s != null) s.send(it) else queue.offer(it)
                    }?:
                    return
                }
            }
        }catch (e: Exception) {
            Log.e(LOGTAG, "try to bind remote  service erro:" + e.message)
        }
    }

    @Synchronized
    private fun markBinding(): Boolean {
        // Synchronized so the worker and checkConnectedStatus() cannot both claim the bind; true
        // only when there is neither a connection nor a bind in progress.
        if (service != null || isBinding) return false
        isBinding = true
        return true
    }

    /**
     * Same bind step as the worker's, but run on the caller's thread, and a null context throws to
     * the caller instead of being logged.
     */
    fun checkConnectedStatus() {
        if (markBinding()) {
            Log.e(
                LOGTAG,
                "try to bind remote  service, packageName: " + gPackageName + ", className:" + gClassName
            )
            // android 8.O 以上如果想启动背景service 需要前台通知栏
            val intent = Intent().setClassName(gPackageName, gClassName)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                gContext?.startForegroundService(intent)
            } else {
                gContext?.startService(intent)
            }
            gContext?.let {
                if (!it.bindService(intent, inst, Context.BIND_AUTO_CREATE)) {
                    Log.e(LOGTAG, "remote  service bind failed")
                    isBinding = false
                }
            }?:throw NullPointerException()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // WebSocketService 因为系统考量挂掉，需要解除服务回调 用更新状态
        try {
            service?.unregisterPushMessageFilter(filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isBinding = false
        service = null
        Log.d("MyWebSocket",  "remote background  service  disconnected")
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        // WebSocketService  连上service
        isBinding = false
        try {
            service = WebSocketService.Stub.asInterface(binder)
            //注册websocket 消息回调接口
            service?.registerPushMessageFilter(filter)
            //返回获取登入用户信息接口
            service?.setGetLoginInfoLisener(getAppLoginInfo)
            inst?.service?.start()
            inst?.worker?.isStart = true
        } catch (e: Exception) {
            Log.e(LOGTAG, "remote service setup error:" + e.message)
            service = null
            // On a setup error the connection is unbound and service is reset, so the worker binds
            // anew on a later pass.
            gContext?.unbindService(this)
        }
        Log.e("MyWebSocket",  "remote  background service  connected")
    }

    companion object {
        val SERVICE_DEFAULT_CLASSNAME :String = "com.zendalia.qhzc.tcp.service.WebSockectLocalService"

        private const val LOGTAG = "MyWebSocketClient"

        /**
         * 单例对象
         */
        var inst: WebSocketProxy? = null

        var key: String?=null

        var value: String? = null

        var gContext: Context? = null
        var gPackageName: String? = null
        var gClassName: String? = null

        /**
         * 初始化Client proxy客户端,须在Application中初始化
         *
         * @param context
         * @param packageName
         */
        fun init(context: Context, packageName: String) {
            // Only the first call takes effect; later calls with another package name are ignored.
            if (inst != null) {
                return
            }
            gContext = context.applicationContext
            gPackageName = packageName
            gClassName = SERVICE_DEFAULT_CLASSNAME
            inst = WebSocketProxy()
        }

        fun removeOnpushMessageListener(serverName: String) {
            inst?.pushMessageHandlerHashMap?.remove(serverName);
        }
        fun setOnPushMessageListener(serverName: String,pushMessageHandler: PushMessageHandler) {
            // One handler per server name; registering again replaces the earlier one. Does
            // nothing before init().
            inst?.pushMessageHandlerHashMap?.put(serverName,pushMessageHandler)
        }

        /**
         * 添加待发送消息
         *
         * @param marsTaskWrapper
         */
        fun send(marsTaskWrapper: String) {
            // Queues without checking the connection; the worker delivers the message once bound.
            // Before init() the message is dropped.
            inst?.queue?.offer(marsTaskWrapper)
        }
        fun start() {
            // Starts the remote client if connected and enables the worker, which binds on its
            // next pass when needed.
            inst?.service?.start()
            inst?.worker?.isStart = true
        }

        fun stop() {
            inst?.service?.stop()
        }
    }
}
