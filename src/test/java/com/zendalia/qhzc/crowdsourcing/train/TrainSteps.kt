package com.zendalia.qhzc.crowdsourcing.train

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps

import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** What a user does on the training and skill screens (besides AuthSteps' login, taps and photos). */
object TrainSteps {

    /** The next screen the app starts, which must be a T. */
    inline fun <reified T : Activity> next(): T {
        val screen = AppDriver.awaitScreen()
        check(screen is T) { "expected ${T::class.java.simpleName}, got $screen" }
        return screen
    }

    /** A tap on a view that is shown and enabled. */
    fun tap(v: View) {
        check(v.isShown && v.isEnabled) { "$v is not shown or not enabled" }
        AuthSteps.tap(v)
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
