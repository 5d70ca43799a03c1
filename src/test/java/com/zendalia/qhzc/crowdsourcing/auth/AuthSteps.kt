package com.zendalia.qhzc.crowdsourcing.auth

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/** A user's steps through the certification screens (see AppDriver). */
object AuthSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The push service bindable (and the permissions granted, see AppDriver); a system camera app installed. */
    fun device() {
        AppDriver.bindPushService()
        val camera = ApplicationInfo().apply { packageName = "com.android.camera"; flags = ApplicationInfo.FLAG_SYSTEM }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = camera.packageName; name = "Camera"; applicationInfo = camera }
        })
    }

    private val tapped = WeakHashMap<View, Long>()

    /** A tap, once the app's 1.5 s double-tap guard (on the wall clock) has passed for that view. */
    fun tap(v: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1600 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
        v.performClick()
    }

    /** From the launcher through the password login to the home screen. */
    fun login(mobile: String, password: String): MainActivity {
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        login.findViewById<EditText>(R.id.login_number).setText(mobile)
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        tap(login.findViewById(R.id.btn_login))
        return AppDriver.awaitScreen() as MainActivity
    }

    /** The home screen's certification sheet → the wizard (at the step the stored status says). */
    fun openWizard(mobile: String, password: String): ActivityController<AuthActivity> {
        val main = login(mobile, password)
        AppDriver.waitUntil(what = "the certification status") { main.viewModel.mAuthResultStatusMut.value != null }
        tap(main.findViewById(R.id.btn_to_auth))
        return next(AuthActivity::class.java)
    }

    /** Waits for a dialog over the screen that shows text. */
    fun awaitDialog(a: Activity, text: String): MaterialDialog {
        try {
            AppDriver.waitUntil(what = "dialog \"$text\"") {
                ShadowDialog.getLatestDialog()?.isShowing == true && AppDriver.texts(a).any { it.contains(text) }
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; on screen: ${AppDriver.texts(a)}")
        }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** The screen the app starts next, kept as a controller so that it can be paused and resumed. */
    fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        AppDriver.waitUntil(what = cls.simpleName) { intent = shadowOf(app).nextStartedActivity; intent != null }
        check(intent!!.component?.className == cls.name) { "started ${intent!!.component}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The wizard step on show. */
    fun step(a: FragmentActivity): Fragment = a.supportFragmentManager.fragments.first { it.isVisible }

    /**
     * Answers the camera that the screen started with a photo; fields ("name=...;idNumber=...") ride in a QR
     * code in the picture, which the OCR stand-in reads; null takes a photo without any.
     */
    fun takePhoto(a: Activity, fields: String?) {
        var req: ShadowActivity.IntentForResult? = null
        AppDriver.waitUntil(what = "the camera") {
            req = shadowOf(a).nextStartedActivityForResult
            req?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        shadowOf(app).nextStartedActivity
        val bmp = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(232, 238, 244)) }
        if (fields != null) {
            val code = QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            for (x in 0 until 300) for (y in 0 until 300) bmp.setPixel(320 + x, 50 + y, if (code[x, y]) Color.BLACK else Color.WHITE)
        }
        app.contentResolver.openOutputStream(req!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!
                .use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(a).receiveResult(req!!.intent, Activity.RESULT_OK, Intent())
    }
}
