/*
 * Starts the program from SplashActivity as the launcher would, against a freshly seeded backend
 * replacement. It checks the screen reached after the version check: the password login without a
 * stored user, and the home screen with one. It also checks the retry dialog when the backend has
 * no version, and the forced update dialog plus its download when a newer version exists. Each
 * test resets the backend first, which also clears the screens of earlier tests. It then lets
 * AppDriver follow the activities that the app itself starts.
 */
package com.zendalia.qhzc.crowdsourcing

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageInfo
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.widget.UpdateDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import java.io.File

/**
 * The program's start from its launcher (the README's start command runs the first test): the
 * version check, then the first screen that waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun startsAtPasswordLoginWithoutStoredUser() {
        // The empty seed keeps the backend's default data, which carries a version the check
        // accepts.
        AppDriver.resetBackend()
        AppDriver.launch(SplashActivity::class.java)
        val screen = AppDriver.awaitScreen()
        assertTrue("$screen", screen is LoginWithPwdActivity)
        // isLong turns non-null once the agreement documents have loaded, so the texts and the
        // screenshot below show the finished screen.
        AppDriver.waitUntil(what = "the agreement documents") { (screen as LoginWithPwdActivity).viewModel.isLong.value != null }
        val texts = AppDriver.texts(screen)
        println("Screen ${screen.javaClass.simpleName}:\n  " + texts.joinToString("\n  "))
        // Writes the screen as a PNG under target, which lets someone check the drawing by eye;
        // NATIVE graphics mode makes the drawing real.
        AppDriver.screenshot(screen, File("target/start-screen.png"))
        assertTrue(texts.toString(), texts.any { it.contains("登录") })
    }

    @Test
    fun startsAtMainScreenWithStoredUser() {
        AppDriver.resetBackend()
        // A stored user object is enough for the splash screen to skip the login and go to the
        // home screen.
        KvpRoomHelper.putObj("USER_OBJ", mapOf("custName" to "张伟", "staffNo" to "CS10001"))
        AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.awaitScreen() is MainActivity)
    }

    @Test
    fun failedVersionCheckOffersRetry() {
        // With latestApp null the version check fails, and the app shows "暂无版本信息" with a retry
        // button.
        AppDriver.resetBackend("""{"latestApp": null}""")
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.waitUntil(what = "the retry dialog") { ShadowDialog.getLatestDialog().let { it is MaterialDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("重试", dialog.getActionButton(WhichButton.POSITIVE).text.toString())
        assertEquals("暂无版本信息", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())

        // The retry runs the check again; it fails again, so a new dialog offers the retry.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Identity with the old dialog is compared, so the wait only ends when a second dialog
        // opens after the retry.
        AppDriver.waitUntil(what = "the check run again") { ShadowDialog.getLatestDialog().let { it !== dialog && it is MaterialDialog && it.isShowing } }
        // A failed check starts no screen, so nothing is waiting to be launched.
        assertTrue(AppDriver.nextScreen() == null)
    }

    @Test
    fun newerVersionShowsUpdateDialogAndDownloads() {
        // A forced update to 1.24.0, which the app treats as newer than itself; the url is the
        // file that the download must request.
        AppDriver.resetBackend("""{"latestApp": {"versionNo": "1.24.0", "desc": "新版本", "url": "https://service.example/files/app-1.24.0.apk", "force": true}}""")
        // The device's download provider.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.providers.downloads" })
        val splash = AppDriver.launch(SplashActivity::class.java)
        // The update dialog is a fragment tagged "update" on the splash screen.
        AppDriver.waitUntil(what = "the update dialog") { splash.supportFragmentManager.findFragmentByTag("update") is UpdateDialog }
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        AppDriver.waitUntil(what = "the download") { downloads.requestCount > 0 }
        // The app stores the download id under the version number in its key-value store, so the
        // request can be looked up from it.
        val id = KvpRoomHelper.roomDao.get("1.24.0")!!.longValue!!
        assertEquals("https://service.example/files/app-1.24.0.apk", shadowOf(downloads.getRequest(id)).uri.toString())
    }
}
