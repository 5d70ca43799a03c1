/*
 * Turns each capability change into WIFI, NET or UNKNOWN_NET and each loss into NONE. The type is
 * then published twice: into netTypeLiveData, and on the main thread to the annotated methods
 * found at registration. Those methods are looked up once per register call and are called in
 * registration order.
 */
package com.zendalia.qhzc.base.networkchange

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.zendalia.qhzc.base.networkchange.annotation.MobileNetType
import com.zendalia.qhzc.base.networkchange.annotation.NetChangeInterface

import java.lang.reflect.Method

/**
 * Follows the network and tells each registered object's @NetChangeInterface methods the new
 * type (MobileNetType), on the main thread.
 */
class NetStatusCallBack(private val application: Application) : ConnectivityManager.NetworkCallback() {
    val netTypeLiveData = MutableLiveData<String?>()
    private val receivers = LinkedHashMap<Any, List<Method>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(obj: Any) {
        // Only public methods, inherited ones included, that take exactly one String are kept.
        // Registering the same object again replaces its list.
        receivers[obj] = obj.javaClass.methods.filter {
            it.isAnnotationPresent(NetChangeInterface::class.java) && it.parameterTypes.contentEquals(arrayOf(String::class.java))
        }
    }

    fun unRegister(obj: Any) {
        receivers.remove(obj)
    }

    fun unRegisterAll() {
        receivers.clear()
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        post(when {
            // Wi-Fi is checked first, so a network that also has cellular transport counts as
            // WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> MobileNetType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MobileNetType.NET
            else -> MobileNetType.UNKNOWN_NET
        })
    }

    override fun onLost(network: Network) = post(MobileNetType.NONE)

    private fun post(type: String) {
        netTypeLiveData.postValue(type)
        mainHandler.post {
            // Dispatch iterates over a snapshot, so a receiver may unregister during it. An
            // exception from a method comes wrapped in InvocationTargetException and ends that
            // dispatch.
            receivers.toList().forEach { (obj, methods) -> methods.forEach { it.invoke(obj, type) } }
        }
    }
}
