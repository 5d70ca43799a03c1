/*
 * Application entry point that sets up app-wide services when a process starts. Analytics setup
 * and the media-volume snapshot run in every process, but the remaining startup only runs when the
 * process name equals the package name. That startup registers the HTTP API objects in Components,
 * initialises the OCR/liveness helpers, crash reporting, the network listener and WebSocketProxy.
 * Push messages for the error-server channel go through mHandler, which parses them and uploads
 * their responseMsg through errorUploadApi. Network changes and getLoginInfo feed the socket
 * layer, reading the stored user, the TCP flag and the RetroHttp cookies.
 */
package com.zendalia.qhzc.crowdsourcing.app

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zendalia.qhzc.base.base.BaseApplication
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.kinit.Module
import com.zendalia.qhzc.base.kinit.startInit
import com.zendalia.qhzc.base.networkchange.NetChangeListenerManager
import com.zendalia.qhzc.base.networkchange.annotation.NetChangeInterface
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.logger.LdyPubLogger
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.BluetoothApi
import com.zendalia.qhzc.crowdsourcing.api.ErrorUploadApi
import com.zendalia.qhzc.crowdsourcing.api.Login
import com.zendalia.qhzc.crowdsourcing.api.MainApi
import com.zendalia.qhzc.crowdsourcing.api.MoneyApi
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.api.req.SaveNettyErrorLogReq
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.base.ChannelManager
import com.zendalia.qhzc.crowdsourcing.tcp.TcpResponseBaseBean
import com.zendalia.qhzc.crowdsourcing.util.SPUtil
import com.zendalia.qhzc.crowdsourcing.util.VolumeUtil
import com.zendalia.qhzc.tcp.bean.LoginInfo
import com.zendalia.qhzc.tcp.remote.PushMessage
import com.zendalia.qhzc.tcp.remote.PushMessageHandler
import com.zendalia.qhzc.tcp.remote.UserLoginInfoListenser
import com.zendalia.qhzc.tcp.remote.WebSocketProxy
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ldy.com.baidu.OcrAndLivenessUtils
import ldy.com.umeng.Statistics

class ZendaliaApplication : BaseApplication(), UserLoginInfoListenser {
    /**
     * Last known connectivity. It starts false, so a first report of "NONE" changes nothing, and
     * the first connected report counts as a change.
     */
    private var preNetConnectStatus: Boolean = false
    override fun onCreate() {
        super.onCreate()
        initUmengSdk()
        val mProcessName = getCurrentProcessName(this)
        // getCurrentProcessName returns null when no running process matches the pid, and then
        // this test fails and the main-process setup is skipped.
        if (TextUtils.equals(mProcessName, packageName)) {
            startInit {
                modules(Module {
                    //调用RetroHttp的createApi方法，初始化网络请求对象
                    Components.getEntry().put(Login::class.java.name, RetroHttp.createApi(Login::class.java))
                    Components.getEntry().put(UploadApi::class.java.name, RetroHttp.createApi(UploadApi::class.java))
                    Components.getEntry().put(MainApi::class.java.name, RetroHttp.createApi(MainApi::class.java))
                    Components.getEntry().put(BluetoothApi::class.java.name, RetroHttp.createApi(BluetoothApi::class.java))
                    Components.getEntry().put(AuthApi::class.java.name, RetroHttp.createApi(AuthApi::class.java))
                    Components.getEntry().put(MoneyApi::class.java.name, RetroHttp.createApi(MoneyApi::class.java))
                    Components.getEntry().put(ErrorUploadApi::class.java.name, RetroHttp.createApi(ErrorUploadApi::class.java))
                })
            }
            //百度人证初始化
            OcrAndLivenessUtils.init(this)
            OcrAndLivenessUtils.baiInit(this)
            //bugly初始化
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            //注册网络监听
            NetChangeListenerManager.getInstance(this).register(this)
            //初始化WebSocketProxy
            WebSocketProxy.init(applicationContext, packageName)
            // Runs off the main thread, so the payload is forwarded to mHandler as message what=1
            // instead of being handled here. Empty or null buffers are dropped.
            WebSocketProxy.setOnPushMessageListener("ERRO_SERVER_NAME", object : PushMessageHandler {
                override fun process(message: PushMessage) {
                    if (message.buffer?.isNotEmpty() == true) {
                        val message1 = mHandler.obtainMessage(1, message.buffer)
                        mHandler.sendMessage(message1)
                    }
                }
            })
            if ("true".toBoolean().not()) {
                LdyPubLogger.easyInit(true)
            }
        }

        // Runs in every process, outside the process-name check.
        getVolume()
    }

    private fun getVolume() {
        try {
            val mediaVolume = VolumeUtil.getInstance(this).mediaVolume
            // A volume of 0 is not written, so a previously saved non-zero value stays in place.
            if (mediaVolume > 0) {
                val mSPUtil = SPUtil(this, "sysMediaVolume")
                mSPUtil.putInt("sys_mediavolume", mediaVolume)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化友盟配置
     */
    private fun initUmengSdk() {
        Log.d("Statistics", "initUmengSdk")
        // If the package lookup throws NameNotFoundException, both values stay empty strings and
        // init still runs with them.
        var umAppKey: String? = ""
        var umMessageSecret: String? = ""
        try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            umAppKey = appInfo.metaData.getString("UMENG_APPKEY")
            umMessageSecret = appInfo.metaData.getString("UMENG_MESSAGE_SECRET")
        } catch (e: PackageManager.NameNotFoundException) {
        }
        Statistics.INSTANCE.init(this, umAppKey, ChannelManager.getChannel(applicationContext), umMessageSecret)
    }

    /**
     * Resolved on first access from the Components registry. This only succeeds after the module
     * registration in onCreate, which happens in the main process only.
     */
    val errorUploadApi: ErrorUploadApi by lazy {
        Components.getEntry()[ErrorUploadApi::class.java.name] as ErrorUploadApi
    }

    /**
     * Finds this process's name by matching its pid against the running processes reported by
     * ActivityManager.
     */
    private fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    @NetChangeInterface
    fun onNetChange(type: String) {
        // Any type other than "NONE" counts as connected.
        val isOn: Boolean = type != "NONE";
        //status改变时进行操作
        if (isOn != preNetConnectStatus) {
            //有网络
            if (isOn) {
                // A missing row, an empty string, malformed JSON or any DAO exception all yield
                // null, which skips the reconnect check.
                val staffAppLoginResp: StaffAppLoginResp? = try {
                    KvpRoomHelper.getRoomDao().get("USER_OBJ")
                        ?.objJsonStrValue?.let { userObj ->
                        if (userObj.isNotEmpty()) {
                            try {
                                JsonUtil.getGson().fromJson(userObj, StaffAppLoginResp::class.java)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                    }
                } catch (ex: Exception) {
                    null
                }
                val openTcpService = try {
                    KvpRoomHelper.getRoomDao().get("TCP_IS_OPEN")?.booleanValue
                        ?: false
                } catch (ex: Exception) {
                    false
                }

                // Reconnect checking needs all three conditions: a stored user, a non-empty
                // custName and the TCP flag set to true.
                if (staffAppLoginResp != null && !staffAppLoginResp.custName.isNullOrEmpty() && openTcpService) {
                    WebSocketProxy.inst?.checkConnectedStatus()
                }
            }
        }
        //缓存本次状态，在下次状态改变时比较
        preNetConnectStatus = isOn
    }

    /**
     * Called by the socket layer for its session credential. With no cookies it returns a
     * LoginInfo whose key and value are left unset.
     */
    override fun getLoginInfo(): LoginInfo {
        var loginInfo: LoginInfo = LoginInfo()
        if (!RetroHttp.cookies.isNullOrEmpty()) {
            loginInfo.key = "UFO-SESSION-ID"
            loginInfo.value = RetroHttp.cookies
        }

        return loginInfo
    }

    /**
     * Handler(Callback) binds to the looper of the constructing thread, the main thread for an
     * Application. Payloads posted from the push callback are therefore parsed there, and only the
     * upload moves to Dispatchers.IO.
     */
    val mHandler = Handler(Handler.Callback {
        try {
            // The payload is parsed with a generic TypeToken, and only responseMsg is used. A
            // parse failure produces null or an exception, and in either case nothing is sent.
            val gsonBean: TcpResponseBaseBean<Any>? = JsonUtil.fromJson(
                it.obj.toString(),
                object : TypeToken<TcpResponseBaseBean<Any>>() {}
            ) as TcpResponseBaseBean<Any>?
            //处理消息
            gsonBean?.run {
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            errorUploadApi.saveNettyErrorLog(
                                OutMessage(
                                    SaveNettyErrorLogReq("" + this@run.responseMsg)
                                )
                            )
                        } catch (ex: Exception) {
                        }
                    }

                }

            }

        } catch (ex: Exception) {


        }
        // Returning true marks the message as handled, so Handler.handleMessage is not called
        // afterwards.
        true
    })

    lateinit var mSPUtil: SPUtil

}
