/*
 * Checks what the real application sets up at start, under Robolectric. Each API interface must
 * have an instance registered under its class name in Components.entry. When a user and the push
 * flag are stored, a network loss followed by a return must start the push service again. A push
 * handshake the backend refuses must appear in the backend replacement's error list. onCreate must
 * save the current media volume. Tests that use the push service bind it through AppDriver first,
 * so that binding hands out the real service's binder.
 */
package com.zendalia.qhzc.crowdsourcing

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.networkchange.NetChangeListenerManager
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.BluetoothApi
import com.zendalia.qhzc.crowdsourcing.api.ErrorUploadApi
import com.zendalia.qhzc.crowdsourcing.api.Login
import com.zendalia.qhzc.crowdsourcing.api.MainApi
import com.zendalia.qhzc.crowdsourcing.api.MoneyApi
import com.zendalia.qhzc.crowdsourcing.api.UploadApi
import com.zendalia.qhzc.crowdsourcing.app.ZendaliaApplication
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

import okhttp3.Cookie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.net.URL

/** The real Application, created by Robolectric from the manifest, and what its onCreate sets up. */
@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    /**
     * A getter, not a stored value, because Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheApplicationWithItsApis() {
        assertTrue(app is ZendaliaApplication)
        // isInstance is false for a missing entry, so an unregistered API fails with its class
        // name as the assertion message.
        listOf(Login::class, UploadApi::class, MainApi::class, BluetoothApi::class, AuthApi::class, MoneyApi::class, ErrorUploadApi::class)
                .forEach { assertTrue(it.java.name, it.java.isInstance(Components.entry[it.java.name])) }
    }

    @Test
    fun networkReturnWithStoredUserChecksThePushConnection() {
        // A stored user and the open-push flag make the network callback check the push connection
        // on return.
        KvpRoomHelper.putObj("USER_OBJ", mapOf("custName" to "张伟"))
        KvpRoomHelper.put("TCP_IS_OPEN", true)
        AppDriver.bindPushService()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback that the first application of this JVM registered: Robolectric gives each
        // test a new ConnectivityManager, while the manager singleton keeps the first registration.
        val callback = NetChangeListenerManager::class.java.getDeclaredField("netStatusCallBack")
                .apply { isAccessible = true }.get(NetChangeListenerManager.getInstance(app)) as ConnectivityManager.NetworkCallback
        // The network that Robolectric reports as active; it is passed to both the loss and the
        // return so that the callback sees the same network.
        val network = cm.activeNetwork!!
        callback.onLost(network)
        AppDriver.waitUntil { true }
        // Drops services started earlier, so the wait below only matches a start caused by the
        // capabilities change.
        shadowOf(app).clearStartedServices()
        callback.onCapabilitiesChanged(network, cm.getNetworkCapabilities(network)!!)
        AppDriver.waitUntil(what = "the push service started") {
            shadowOf(app).nextStartedService?.component?.className == WebSocketProxy.SERVICE_DEFAULT_CLASSNAME
        }
    }

    @Test
    fun pushServiceErrorIsUploaded() {
        // The empty seed gives an error list with no earlier entries, so the wait below only
        // passes on a new upload.
        AppDriver.resetBackend()
        AppDriver.bindPushService()
        // A session the backend does not know: the push handshake is refused and the service
        // reports the error under ERRO_SERVER_NAME.
        RetroHttp.sCookieCache.addAll(listOf(Cookie.Builder().domain("service.example").name("UFO-SESSION-ID").value("unknown").build()))
        // Starts the connection check at once instead of waiting for the service's own timing.
        WebSocketProxy.inst!!.checkConnectedStatus()
        AppDriver.waitUntil(what = "the uploaded error") {
            // Polls the backend replacement's error list until it mentions android.
            URL("https://service.example/__errors").readText().contains("android")
        }
    }

    @Test
    fun mediaVolumeIsSaved() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Setting 5 before running onCreate again means the saved value can only come from this
        // run; -1 below signals that nothing was saved.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        app.onCreate()
        assertEquals(5, app.getSharedPreferences("sysMediaVolume", Context.MODE_PRIVATE).getInt("sys_mediavolume", -1))
    }
}
