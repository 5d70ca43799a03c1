package com.zendalia.qhzc.crowdsourcing.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/** What a user does on the training and skill screens: log in, tap, take photos, answer dialogs. */
object TrainSteps {

    /** A system camera app, as a device has; FileProvider's cache of roots (static) forgets an earlier test's storage. */
    fun camera() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val camera = ApplicationInfo().apply { packageName = "com.android.camera"; flags = ApplicationInfo.FLAG_SYSTEM }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = camera.packageName; name = "Camera"; applicationInfo = camera } })
    }

    /** Answers the camera the screen started with a photo; its fields ("name=...;license_no=...") ride in a QR code, which the OCR stand-in reads. */
    fun takePhoto(a: Activity, fields: String?) {
        var req: ShadowActivity.IntentForResult? = null
        AppDriver.waitUntil(what = "the camera") {
            req = shadowOf(a).nextStartedActivityForResult
            req?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val bmp = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(232, 238, 244)) }
        if (fields != null) {
            val code = QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            for (x in 0 until 300) for (y in 0 until 300) bmp.setPixel(320 + x, 50 + y, if (code[x, y]) Color.BLACK else Color.WHITE)
        }
        val uri = req!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(Environment.getExternalStorageDirectory(), uri.path!!.removePrefix("/external/")).outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(a).receiveResult(req!!.intent, Activity.RESULT_OK, Intent())
    }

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

    private val tapped = WeakHashMap<View, Long>()

    /** A tap, once the app's 1.5 s double-tap guard (on the wall clock) has passed for the view. */
    fun tap(v: View) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1600 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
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
