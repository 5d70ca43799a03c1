package com.zendalia.qhzc.crowdsourcing.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.JsonObject
import com.contrarywind.view.WheelView
import com.google.gson.JsonParser
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.networkchange.NetChangeListenerManager
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp.UpLoadRetsBean.File1Bean
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** A field worker's steps through the work-order screens, and the backend seed and records they meet (see AppDriver). */
object TaskSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A work order of the seed's cars and parks; worker CS10001 unless given. */
    fun order(no: String, type: String, status: String, plate: String = "京A10001", start: String = "P1001", end: String = "P1002",
              worker: String? = "CS10001", more: String = "") =
            """{"taskNo":"$no","type":"$type","carPlateNo":"$plate","startParkNo":"$start","endParkNo":"$end","price":"25.00",
               "taskStatus":"$status","dateCreated":"2025-12-06 09:30:00","workerId":${worker?.let { "\"$it\"" }}$more}"""

    /** An order in progress since startTime, started at the car's seeded mileage. */
    fun running(no: String, type: String, plate: String = "京A10001", start: String = "P1001", end: String = "P1002",
                startTime: String = "2025-12-06 10:00:00", mileage: String = "15230.5") =
            order(no, type, "2", plate, start, end, more = ""","startTime":"$startTime","startMileage":"$mileage"""")

    /**
     * The backend's seed with these orders in place of its own; test code pays CS10001's deposit unless told
     * not to; more: further top-level entries (",\"insurance\":{...}").
     */
    fun seed(vararg orders: String, depositPaid: Boolean = true, pushSwitch: Boolean = true, more: String = "") {
        val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        val staff = data.getAsJsonArray("staff")
        if (depositPaid) staff.map { it.asJsonObject }.first { it["staffNo"].asString == "CS10001" }.addProperty("depositStatus", "1")
        val dicts = data.getAsJsonObject("dataDicts")
        if (!pushSwitch) dicts.getAsJsonArray("t_car_real_status_switch")[0].asJsonObject.addProperty("dictkey", "0")
        AppDriver.resetBackend("""{"staff":$staff,"dataDicts":$dicts,"workOrders":[${orders.joinToString(",")}]$more}""")
    }

    /** The backend's tables as they stand (its /__db hook). */
    fun db(): JsonObject = JsonParser.parseString(URL("https://service.example/__db").readText()).asJsonObject

    fun order(no: String): JsonObject = db().getAsJsonArray("workOrders").map { it.asJsonObject }.first { it["taskNo"].asString == no }

    /** Makes the backend unreachable (HTTP 503) or reachable again. */
    fun backendOffline(off: Boolean) {
        val c = AppDriver.post("https://service.example/__offline", off.toString())
        check(c.inputStream.use { it.readBytes() }.isNotEmpty())
    }

    /**
     * The screens on show, as Android keeps them: a new screen pauses and stops the one below; a screen that
     * finished is destroyed and the one below comes back (the app finds its current screen by what resumed last).
     */
    private val stack = ArrayList<ActivityController<out Activity>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
        settle()
        stack.lastOrNull()?.pause()
        val c = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.stop()
        stack.add(c)
        return c.get()
    }

    private fun settle() {
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.restart()?.resume()
        }
    }

    /** The next screen the app starts (a T), launched with the app's intent. */
    inline fun <reified T : Activity> next(): T = next(T::class.java)

    fun <T : Activity> next(cls: Class<T>): T {
        var intent: Intent? = null
        until("a new screen") { intent = shadowOf(app).nextStartedActivity; intent != null }
        check(intent!!.component?.className == cls.name) { "started $intent" }
        return launch(cls, intent!!)
    }

    /**
     * Closes every screen, stops the push socket and drops the session cookie: a test's screens, socket and
     * cookie would otherwise live on in the app's static registries and the shared main looper.
     */
    fun closeAll() {
        while (stack.isNotEmpty()) runCatching { stack.removeAt(stack.size - 1).pause().stop().destroy() }
        runCatching { WebSocketProxy.stop() }
        runCatching { RetroHttp.clearSession() }
    }

    /** Lets the app run until cond holds; finished screens are closed meanwhile. */
    fun until(what: String, cond: () -> Boolean) = AppDriver.waitUntil(what = what) { settle(); cond() }

    /** The app's permissions granted, a camera app installed, location and internet on; then from the launcher through the password login. */
    fun login(): MainActivity {
        AuthSteps.device()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val login = next<LoginWithPwdActivity>()
        login.findViewById<EditText>(R.id.login_number).setText("13800000001")
        login.findViewById<EditText>(R.id.et_pwd).setText("Pass1234")
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        tap(login.findViewById(R.id.btn_login))
        val main = next<MainActivity>()
        until("the push switch") { main.viewModel.hasRequestOpenTcpSwitch }
        if (KvpRoomHelper.get("TCP_IS_OPEN", false)) AppDriver.awaitPushOpen()
        return main
    }

    /** Logged in, the order's screen as the home screen's order list opens it; waits for its details. */
    fun openTask(no: String): TaskActivity {
        login()
        val task = launch(TaskActivity::class.java, Intent(app, TaskActivity::class.java).putExtra(TaskActivity.TASK_NO, no))
        until("the order's details") { task.binding.taskDetailBeanResp?.workerOrderNo == no }
        return task
    }

    private val tapped = java.util.WeakHashMap<View, Long>()

    /** A tap, once the app's 1.5 s double-tap guard (on the wall clock) has passed for that view. */
    fun tap(v: View) {
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1600 - System.currentTimeMillis())) }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        v.performClick()
        tapped[v] = System.currentTimeMillis()
        ShadowLooper.idleMainLooper()
    }

    /** Waits until the screen (or the dialog on top) shows the text. */
    fun awaitText(a: Activity, text: String) =
            until("\"$text\" on ${a.javaClass.simpleName}") { AppDriver.texts(a).any { it.contains(text) } }

    fun awaitToast(text: String) = until("toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.contains(text) == true }

    /** Waits for a dialog showing msg, and taps its button with that text. */
    fun answerDialog(msg: String, button: String) {
        var dialog: MaterialDialog? = null
        until("a dialog \"$msg\"") {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { d ->
                d.isShowing && find(d.window!!.decorView) { it is TextView && it.text.contains(msg) } != null
            }
            dialog != null
        }
        val d = dialog!!
        d.getActionButton(WhichButton.values().first { d.getActionButton(it).text.toString() == button }).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The shown dialog (of any kind) with that text. */
    fun awaitDialog(text: String) = until("a dialog \"$text\"") {
        ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView) { v -> v is TextView && v.text.contains(text) } != null }
    }

    /** Taps the item with that text in the bottom sheet on show. */
    fun tapSheetItem(a: FragmentActivity, text: String) {
        var item: View? = null
        until("sheet item $text") {
            item = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .firstNotNullOfOrNull { d -> find(d) { it is TextView && it.text.toString() == text } }
            item != null
        }
        tap(item!!)
    }

    /** Turns the wheel of the bottom sheet on show to the item and confirms it. */
    fun chooseOnWheel(a: FragmentActivity, index: Int) {
        var sheet: View? = null
        until("the wheel") {
            sheet = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .firstOrNull { it.findViewById<View>(R.id.wheelview) != null }
            sheet != null
        }
        sheet!!.findViewById<WheelView>(R.id.wheelview).currentItem = index
        tap(sheet!!.findViewById(R.id.btn_ok))
    }

    /** The app's network callback told that the network is lost (false) or back (true). */
    fun network(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetChangeListenerManager::class.java.getDeclaredField("netStatusCallBack")
                .apply { isAccessible = true }.get(NetChangeListenerManager.getInstance(app)) as ConnectivityManager.NetworkCallback
        val net = cm.activeNetwork!!
        if (on) callback.onCapabilitiesChanged(net, cm.getNetworkCapabilities(net)!!) else callback.onLost(net)
        ShadowLooper.idleMainLooper()
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the grid's take-photo slot and answers the camera with a picture; waits until it is uploaded. */
    fun takePhoto(a: Activity, grid: RecyclerView) {
        val before = photos(grid)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        tap(grid.getChildAt(grid.childCount - 1).findViewById(R.id.ic_net))
        var req: ShadowActivity.IntentForResult? = null
        // The list holds every screen started so far; the camera is the last.
        until("the camera") { req = shadowOf(a).nextStartedActivityForResult; req?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        shadowOf(app).nextStartedActivity
        val uri = req!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(Environment.getExternalStorageDirectory(), uri.path!!.removePrefix("/external/")).outputStream().use {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(a).receiveResult(req!!.intent, Activity.RESULT_OK, Intent())
        until("the uploaded photo") { photos(grid) > before }
    }

    /** The uploaded photos of a grid. */
    fun photos(grid: RecyclerView) = (grid.adapter as BaseRecyclerViewAdapter<*, *>).mData.count { !(it as File1Bean).internetUrl.isNullOrEmpty() }
}
