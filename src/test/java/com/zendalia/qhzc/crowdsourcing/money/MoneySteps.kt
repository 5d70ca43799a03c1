package com.zendalia.qhzc.crowdsourcing.money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.MyWorkBenchActivity

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/** A staff member's steps from the launcher to the workbench and on through its screens (see AppDriver). */
object MoneySteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The backend's seed with edits, for AppDriver.resetBackend. */
    fun seed(edit: (JsonObject) -> Unit): String =
            JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.also(edit).toString()

    /** The seed with the first staff member's fields changed. */
    fun staff1(vararg kv: Pair<String, Any>) = seed { db ->
        val s = db.getAsJsonArray("staff")[0].asJsonObject
        kv.forEach { (k, v) -> s.add(k, Gson().toJsonTree(v)) }
    }

    val now: String get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private val lastTap = WeakHashMap<View, Long>()

    /** A tap, once the app's 1.5 s double-tap guard (on the wall clock) has passed for this view. */
    fun tap(v: View) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        lastTap[v]?.let { Thread.sleep(maxOf(0, it + 1600 - System.currentTimeMillis())) }
        lastTap[v] = System.currentTimeMillis()
        v.performClick()
    }

    /** Launcher → password login → home screen, whose staff status (the workbench's gate) is stored → the workbench. */
    fun workbench(mobile: String = "13800000001", password: String = "Pass1234"): MyWorkBenchActivity {
        AppDriver.bindPushService()
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        login.findViewById<EditText>(R.id.login_number).setText(mobile)
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        tap(login.findViewById(R.id.btn_login))
        val main = AppDriver.awaitScreen() as MainActivity
        AppDriver.waitUntil(what = "the staff status") { KvpRoomHelper.getRoomDao().get("USER_TRAIN_STATUS") != null }
        return next(main.findViewById(R.id.iv_home_me)) as MyWorkBenchActivity
    }

    /** Taps the view (or the row or tile it is in) and launches the screen the app starts. */
    fun next(v: View): Activity {
        shadowOf(app).clearNextStartedActivities()
        tap(clickable(v))
        return AppDriver.awaitScreen()
    }

    /** The visible view showing exactly this text (in the screen or its dialog), waited for. */
    fun find(a: Activity, text: String): View {
        var found: View? = null
        try {
            AppDriver.waitUntil {
                val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                found = (dialog?.let { find(it, text) }) ?: find(a.window.decorView, text)
                found != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" on ${a.javaClass.simpleName}: ${AppDriver.texts(a)}")
        }
        return found!!
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row, tile or button that shows this text. */
    fun click(a: Activity, text: String) = tap(clickable(find(a, text)))

    /** The view or its nearest ancestor that takes taps. */
    fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    /** The showing dialog whose texts include this one, waited for. */
    fun dialog(text: String): MaterialDialog {
        var found: MaterialDialog? = null
        AppDriver.waitUntil(what = "a dialog with \"$text\"") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it is MaterialDialog && it.isShowing && texts(it).contains(text) } as MaterialDialog?
            found != null
        }
        return found!!
    }

    private fun texts(d: MaterialDialog): List<String> = ArrayList<String>().also { collect(d.window!!.decorView, it) }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun press(d: MaterialDialog) = d.getActionButton(WhichButton.POSITIVE).performClick()
}
