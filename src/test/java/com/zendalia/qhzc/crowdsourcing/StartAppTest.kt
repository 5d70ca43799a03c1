package com.zendalia.qhzc.crowdsourcing

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The program's start (the README's start command runs the first test): from the launcher to the
 * first screen that waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Before
    fun backend() = AppDriver.resetBackend()

    @Test
    fun startsAtPasswordLoginWithoutStoredUser() {
        AppDriver.launch(SplashActivity::class.java)
        val screen = AppDriver.awaitScreen()
        assertTrue("$screen", screen is LoginWithPwdActivity)
        AppDriver.waitUntil(what = "the agreement documents") { (screen as LoginWithPwdActivity).viewModel.isLong.value != null }
        val texts = AppDriver.texts(screen)
        println("Screen ${screen.javaClass.simpleName}:\n  " + texts.joinToString("\n  "))
        AppDriver.screenshot(screen, File("target/start-screen.png"))
        assertTrue(texts.toString(), texts.any { it.contains("登录") })
    }

    @Test
    fun startsAtMainScreenWithStoredUser() {
        KvpRoomHelper.putObj("USER_OBJ", mapOf("custName" to "张伟", "staffNo" to "CS10001"))
        AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.awaitScreen() is MainActivity)
    }
}
