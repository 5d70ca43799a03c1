package com.zendalia.qhzc.crowdsourcing.train

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** What a user does on the training and skill screens: log in, tap texts and buttons, answer dialogs. */
object TrainSteps {

    /** From the launcher through the password login to the main screen, as the staff member with that mobile. */
    fun login(mobile: String, password: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE)
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        login.findViewById<EditText>(R.id.login_number).setText(mobile)
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        tap(login.findViewById(R.id.btn_login))
        return AppDriver.awaitScreen() as MainActivity
    }

    /** The next screen the app starts, which must be a T. */
    inline fun <reified T : Activity> next(): T {
        val screen = AppDriver.awaitScreen()
        check(screen is T) { "expected ${T::class.java.simpleName}, got $screen" }
        return screen
    }

    /** A tap, once the app's 1.5 s double-tap guard has passed. */
    fun tap(v: View) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        check(v.isShown && v.isEnabled) { "$v is not shown or not enabled" }
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the shown text (its nearest clickable view), waiting for it to appear. */
    fun tapText(a: Activity, text: String) {
        var found: View? = null
        AppDriver.waitUntil(what = "text $text") { found = find(a.window.decorView) { it is TextView && it.text.toString() == text }; found != null }
        var v: View = found!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        tap(v)
    }

    /** The first shown view below root that matches. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    fun shows(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text } != null

    /** Waits until the screen (or the dialog on top) shows the text. */
    fun awaitText(a: Activity, text: String) =
            AppDriver.waitUntil(what = "\"$text\" on ${a.javaClass.simpleName}") { AppDriver.texts(a).any { it.contains(text) } }

    /** Waits for a dialog showing msg, and taps its button with that text. */
    fun answerDialog(msg: String, button: String) {
        var dialog: MaterialDialog? = null
        AppDriver.waitUntil(what = "a dialog \"$msg\"") {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull {
                it.isShowing && find(it.window!!.decorView) { v -> v is TextView && v.text.contains(msg) } != null
            }
            dialog != null
        }
        dialog!!.getActionButton(WhichButton.values().first { dialog!!.getActionButton(it).text.toString() == button }).performClick()
        ShadowLooper.idleMainLooper()
    }
}
