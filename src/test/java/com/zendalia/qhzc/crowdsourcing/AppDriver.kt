package com.zendalia.qhzc.crowdsourcing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider

import com.zendalia.qhzc.tcp.remote.WebSocketProxy
import com.zendalia.qhzc.tcp.service.WebSockectLocalService

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user would under Robolectric, against the backend replacement that the build
 * starts: screens follow the app's own navigation, time and the main looper move on while waiting.
 */
object AppDriver {

    /**
     * Waits for the backend replacement, then has it reload its seed (its test hook); the top-level
     * entries of the JSON object seed replace the seed's.
     */
    fun resetBackend(seed: String = "{}") {
        // The screens of earlier tests stop their work first: their late calls would meet the reloaded state.
        screens.forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
        screens.clear()
        waitForPort("service.example", 443)
        val c = post("https://service.example/__reset", seed)
        check(c.responseCode == 200) { "backend reset failed: ${c.responseCode}" }
    }

    /** POSTs body to url (the backend replacement's hooks, or its Alipay notice) and answers the connection. */
    fun post(url: String, body: String, contentType: String? = null): HttpURLConnection {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        contentType?.let { c.setRequestProperty("Content-Type", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c
    }

    private fun waitForPort(host: String, port: Int) {
        val end = System.currentTimeMillis() + 30000
        while (true) {
            try {
                Socket().use { it.connect(InetSocketAddress(host, port), 500) }
                return
            } catch (e: Exception) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** Lets the main looper and the app's clock run until cond holds. */
    fun waitUntil(timeoutMs: Long = 20000, what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * Robolectric creates no service for bindService (and hands the connection a null binder): this
     * creates the app's push service and has binding hand out its binder, as Android would. The
     * push proxy outlives a test's application, so it starts unbound, as after Android dropped
     * the service. Once per application, the user also consents to every declared permission, and
     * FileProvider forgets the roots it kept from an earlier test (each test has its own storage folder).
     */
    fun bindPushService() {
        val app = RuntimeEnvironment.getApplication()
        if (app === pushServiceApp) return
        pushServiceApp = app
        grantAllPermissions()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val intent = Intent().setClassName(app.packageName, WebSocketProxy.SERVICE_DEFAULT_CLASSNAME)
        val binder = Robolectric.buildService(WebSockectLocalService::class.java, intent).create().get().onBind(intent)
        pushBinder = binder
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, binder)
        WebSocketProxy.inst?.onServiceDisconnected(null)
    }

    private var pushServiceApp: Any? = null
    private var pushBinder: Any? = null

    /**
     * Waits until the push service's socket is open, as it is a moment after the home screen started it: a
     * message sent before then makes the service reconnect a socket that never connected, which blocks.
     */
    fun awaitPushOpen() = waitUntil(what = "the push socket") {
        (pushBinder!!.javaClass.getDeclaredField("myWebSocketClient").apply { isAccessible = true }.get(pushBinder)
                as org.java_websocket.client.WebSocketClient).isOpen
    }

    /**
     * The user consents to every permission the app declares: the app asks again, in one process,
     * for every permission it asked for before, so earlier screens' permissions come back.
     */
    fun grantAllPermissions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }
    private val screens = ArrayList<Activity>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        bindPushService()
        return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get().also { screens.add(it) }
    }

    /** The screen that the app started last, launched with the app's own intent, or null. */
    fun nextScreen(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName((intent.component ?: error("the app started $intent")).className) as Class<Activity>, intent)
    }

    /** Waits until the app starts a screen, and launches it. */
    fun awaitScreen(timeoutMs: Long = 20000): Activity {
        var next: Activity? = null
        waitUntil(timeoutMs, "a new screen") { next = nextScreen(); next != null }
        return next!!
    }

    /** Texts of the visible text views of the screen, and of the dialog on top of it, if any. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        collect(activity.window.decorView, out)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { collect(it, out) }
        return out
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
