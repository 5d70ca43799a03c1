/*
 * Tracks the device's network type by registering one callback object with ConnectivityManager as
 * soon as the manager is built, and exposes that callback's live data both as a plain string and
 * as an observable. Objects passed to register and unRegister go straight to the callback.
 * unRegisterAll clears them and also detaches the callback from the system service.
 */
package com.zendalia.qhzc.base.networkchange

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.networkchange.annotation.MobileNetType
import kotlin.jvm.JvmStatic

class NetChangeListenerManager constructor(private val application: Application) {

    private val netStatusCallBack: NetStatusCallBack

    init {
        netStatusCallBack = NetStatusCallBack(application)
        val request = NetworkRequest.Builder().build()
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, netStatusCallBack)
    }

    fun register(activity: Any) {
        netStatusCallBack.register(activity)
    }

    fun unRegister(activity: Any) {
        netStatusCallBack.unRegister(activity)
    }

    fun unRegisterAll() {
        netStatusCallBack.unRegisterAll()
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(netStatusCallBack)
    }

    /**
     * Reads the current live-data value, falling back to UNKNOWN_NET whenever that value is null.
     */
    val netType: String
        get() = netStatusCallBack.netTypeLiveData.value ?: MobileNetType.UNKNOWN_NET

    fun getNetTypeLiveData(): MutableLiveData<String?> = netStatusCallBack.netTypeLiveData


    companion object {
        @Volatile
        private var INSTANCE: NetChangeListenerManager? = null

        @JvmStatic
        fun getInstance(application: Application): NetChangeListenerManager {
            // Returns the cached instance when set; otherwise builds one inside the lock and
            // stores it in the volatile field.
            return INSTANCE ?: synchronized(this) {
                NetChangeListenerManager(application).also { INSTANCE = it }
            }
        }
    }

}
