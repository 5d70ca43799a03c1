/*
 * Exercises password and SMS-code login, password recovery and change, settings, the about page
 * and account cancellation against the backend replacement, one job per test. Small helpers drive
 * the UI step by step. text and click change or press a view and then idle the main looper so
 * posted work runs. awaitIntent polls the queue of started activities for one screen, awaitHint
 * waits for a hint and closes its dialog, and sms reads the last code the backend sent. Order
 * matters inside a test: openSettings and openModifyPwd start from the screen
 * AppDriver.awaitScreen returns, so a login must come first. recoverTo leaves a SetNewPwdActivity
 * holding a validated token that is spent once a password is set.
 */
package com.zendalia.qhzc.crowdsourcing.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.google.gson.JsonParser
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.NET_AES_KEY
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.FindPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.SetNewPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.VerificationCodeLoginActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.AboutUsActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.ModifyPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.SetActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.MyWorkBenchActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.net.URL
import java.util.concurrent.TimeUnit

/** Log in, recover and change the password, settings, about; and the checks they rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Each test gets a freshly reset backend, so a password changed in one test does not carry
     * into another.
     */
    @Before
    fun setUp() {
        AppDriver.resetBackend()
        AppDriver.bindPushService()
    }

    // The agreement links open their documents; a seeded account logs in.
    @Test
    fun passwordLogin() {
        // start waits for the documents, so the agreement links below already have their targets.
        val login = start()
        val docs = mapOf(R.id.tv_contract to "doc-service.pdf", R.id.tv_contract_yx to "doc-privacy.pdf",
                R.id.tv_contract_zbzj to "doc-funds.pdf", R.id.tv_contract_zbyw to "doc-rules.pdf")
        for ((id, doc) in docs) {
            click(login, id)
            // awaitIntent consumes each start, so every pass of the loop sees only the web page
            // opened by its own link.
            val url = awaitIntent(LdyStaffWebViewActivity::class.java).getStringExtra(LdyStaffWebViewActivity.URL_PARAM)!!
            assertTrue(url, url.contains("file=https://service.example/files/$doc"))
        }
        fillLogin(login, "13800000001", "Pass1234")
        // fillLogin has already ticked the agreement and waited out the button's tap interval.
        click(login, R.id.btn_login)
        awaitIntent(MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertTrue(RetroHttp.cookies.isNotEmpty())
        // A successful login stores a 16-character key under NET_AES_KEY.
        assertTrue(KvpRoomHelper.get(NET_AES_KEY, "").length == 16)
        assertEquals("CS10001", KvpRoomHelper.getObj<StaffAppLoginResp>("USER_OBJ")!!.staffNo)
    }

    // Code sent, countdown, code typed, user stored; resend after the countdown replaces the code.
    @Test
    fun smsCodeLogin() {
        // The code login page is reached from the password login page by its switch link.
        click(start(), R.id.tv_login_by_code)
        val login = AppDriver.awaitScreen() as LoginActivity
        text(login, R.id.login_number, "13800000003")
        // The agreement must be ticked, or the code request is refused before any code is sent.
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        click(login, R.id.btn_get_code)
        val codeScreen = AppDriver.awaitScreen() as VerificationCodeLoginActivity
        val resend = codeScreen.findViewById<TextView>(R.id.cb_getsms)
        assertFalse(resend.isEnabled)
        // The resend button starts disabled, counting down from 60 seconds.
        assertEquals("60s后重新获取", resend.text.toString())
        // The first code is kept so the resend can be shown to replace it.
        val first = sms("13800000003")!!
        // Advancing the main looper's clock by 61 seconds ends the 60-second countdown without
        // real waiting.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        resend.performClick()
        // The resend is accepted only once the backend holds a code different from the first.
        AppDriver.waitUntil(what = "a new code") { sms("13800000003").let { it != null && it != first } }
        AppDriver.waitUntil(what = "the countdown") { !resend.isEnabled }
        // Entering the full code logs in by itself; no button is pressed before the main screen
        // starts.
        text(codeScreen, R.id.codeEditText, sms("13800000003")!!)
        awaitIntent(MainActivity::class.java)
        assertEquals("CS10003", KvpRoomHelper.getObj<StaffAppLoginResp>("USER_OBJ")!!.staffNo)
        assertTrue(RetroHttp.cookies.isNotEmpty())
    }

    // The screen turns while the system asks for the permissions: it comes back, and a new tap asks again.
    @Test
    fun smsCodeLoginAsksForPermissionsAcrossATurn() {
        // Location is denied so that tapping for a code makes the screen request permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        text(screen.get(), R.id.login_number, "13800000003")
        screen.get().findViewById<CheckBox>(R.id.rb_right).isChecked = true
        click(screen.get(), R.id.btn_get_code)
        assertTrue(shadowOf(screen.get()).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The screen is recreated while the request is outstanding, as a rotation would do.
        screen.recreate()
        // Dropping the queued permission screen keeps awaitScreen below from returning it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the system's permission screen
        AppDriver.grantAllPermissions()
        // The number and the agreement are set again on the recreated instance before the second
        // tap.
        text(screen.get(), R.id.login_number, "13800000003")
        screen.get().findViewById<CheckBox>(R.id.rb_right).isChecked = true
        click(screen.get(), R.id.btn_get_code)
        assertTrue(AppDriver.awaitScreen() is VerificationCodeLoginActivity)
    }

    // Code sent and validated, token, new password set, back to login, the new password logs in.
    @Test
    fun passwordRecovery() {
        // recoverTo returns the SetNewPwdActivity reached after the code was sent and validated.
        val setNew = recoverTo("13800000001")
        text(setNew, R.id.login_new_etPassword, "NewPass99")
        text(setNew, R.id.login_new_agian_etPassword, "NewPass99")
        click(setNew, R.id.btn_commit)
        // A successful reset returns to the password login with a success toast.
        awaitIntent(LoginWithPwdActivity::class.java)
        assertEquals("设置新密码成功！", ShadowToast.getTextOfLatestToast())
        assertLogsIn("13800000001", "NewPass99")
    }

    // With a password the old one is asked for (resetPwd); without one it is set (setPwd).
    @Test
    fun changeOrSetPassword() {
        // This account has a password, so the old-password field is shown and required.
        passwordLogin("13800000001", "Pass1234")
        var modify = openModifyPwd()
        assertEquals(View.VISIBLE, modify.findViewById<View>(R.id.ll_old_pwd).visibility)
        text(modify, R.id.login_old_etPassword, "Pass1234")
        submitNewPwd(modify, "Abcd5678")
        AppDriver.waitUntil(what = "the change") { modify.isFinishing }
        assertEquals("修改密码成功!", ShadowToast.getTextOfLatestToast())
        assertLogsIn("13800000001", "Abcd5678")

        // This account logs in by SMS code and has no password, so the page only sets one.
        smsLogin("13800000003")
        modify = openModifyPwd()
        assertEquals(View.GONE, modify.findViewById<View>(R.id.ll_old_pwd).visibility)
        submitNewPwd(modify, "First2024")
        AppDriver.waitUntil(what = "the password set") { modify.isFinishing }
        assertLogsIn("13800000003", "First2024")
    }

    // Settings open the agreement, password and about pages; log-out ends the session.
    @Test
    fun settingsAndLogout() {
        // Settings are reached from the main screen that the login leaves on show.
        passwordLogin("13800000001", "Pass1234")
        val set = openSettings()
        click(set, R.id.tv_xy)
        // The agreement entry opens the protocol page in the web view.
        assertEquals("https://app.example/protocolFiles.html#/",
                awaitIntent(LdyStaffWebViewActivity::class.java).getStringExtra(LdyStaffWebViewActivity.URL_PARAM))
        click(set, R.id.tv_mdf)
        awaitIntent(ModifyPwdActivity::class.java)
        click(set, R.id.tv_about_us)
        awaitIntent(AboutUsActivity::class.java)
        click(set, R.id.btn_login_out)
        // Logging out starts the password login as a new task and forgets the user and the
        // session.
        assertLoggedOut(awaitIntent(LoginWithPwdActivity::class.java))
    }

    // About shows the app and version; account cancellation asks first, then logs out.
    @Test
    fun aboutAndCancellation() {
        passwordLogin("13800000001", "Pass1234")
        click(openSettings(), R.id.tv_about_us)
        val about = AppDriver.awaitScreen() as AboutUsActivity
        // The about page shows its title, the version and the cancellation entry.
        assertTrue(AppDriver.texts(about).containsAll(listOf("关于我们", "v1.23.0", "账户注销")))
        click(about, R.id.tv_license)
        assertTrue(awaitIntent(LdyStaffWebViewActivity::class.java).getStringExtra(LdyStaffWebViewActivity.URL_PARAM)!!.contains("licence"))
        click(about, R.id.tv_right)
        assertTrue(AppDriver.texts(about).contains("您确定注销吗？"))
        dialogButton("取消")
        // Cancelling the question starts no screen; peekNextStartedActivity looks without
        // consuming.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        click(about, R.id.tv_right)
        // Confirming cancels the account and logs out like the settings button.
        dialogButton("确定")
        assertLoggedOut(awaitIntent(LoginWithPwdActivity::class.java))
    }

    // Checks of the password login: agreement, phone, password, in that order; a refused login stores nothing.
    @Test
    fun passwordLoginChecksAndRefusal() {
        val login = start()
        // Nothing is filled and the agreement is unticked, so the agreement check answers first.
        click(login, R.id.btn_login)
        awaitHint(login, "请先阅读并同意协议")
        // A seven-digit number fails the phone check; fillLogin has ticked the agreement, so this
        // check now answers.
        fillLogin(login, "1380000", "Pass1234")
        click(login, R.id.btn_login)
        awaitHint(login, "请输入正确手机号")
        fillLogin(login, "13800000001", "")
        click(login, R.id.btn_login)
        awaitHint(login, "请输入密码")
        // Every field passes here, so the backend itself refuses the wrong password.
        fillLogin(login, "13800000001", "Wrong1234")
        click(login, R.id.btn_login)
        awaitHint(login, "账号或密码错误")
        // The refused login stores no user and the login page stays open.
        assertNull(KvpRoomHelper.getObj<StaffAppLoginResp>("USER_OBJ"))
        assertFalse(login.isFinishing)
    }

    // SMS codes: an unknown number gets none, a wrong code is refused, a token once used is spent.
    @Test
    fun smsCodesAndTokensAreChecked() {
        val find = AppDriver.launch(FindPwdActivity::class.java)
        text(find, R.id.et_phone, "13900000000")
        // An unregistered number is refused with a hint and gets no code.
        click(find, R.id.tv_get_code)
        awaitHint(find, "该手机号未注册")
        // A valid token is obtained first; the failed validation below must not spend it.
        val setNew = recoverTo("13800000001")
        val find2 = AppDriver.launch(FindPwdActivity::class.java)
        text(find2, R.id.et_phone, "13800000001")
        // A code that the backend did not send is refused.
        text(find2, R.id.et_code, "000000")
        click(find2, R.id.btn_yz)
        awaitHint(find2, "验证码错误")

        text(setNew, R.id.login_new_etPassword, "NewPass99")
        text(setNew, R.id.login_new_agian_etPassword, "NewPass99")
        click(setNew, R.id.btn_commit)
        awaitIntent(LoginWithPwdActivity::class.java)
        // A copy of the intent that carried the token opens the page again with the same, now
        // spent, token.
        val again = AppDriver.launch(SetNewPwdActivity::class.java, Intent(setNew.intent))
        text(again, R.id.login_new_etPassword, "Other1234")
        text(again, R.id.login_new_agian_etPassword, "Other1234")
        click(again, R.id.btn_commit)
        awaitHint(again, "验证已失效，请重新获取验证码")
        // The refused second reset leaves the first new password in force.
        assertLogsIn("13800000001", "NewPass99")
    }

    // New passwords: both filled, PWD_REGEX (letters and digits, 8-16), both equal; the old one must be right.
    @Test
    fun newPasswordChecks() {
        val setNew = recoverTo("13800000001")
        // Each case breaks one rule: both fields empty, digits only (the pattern needs letters and
        // digits), and two differing values.
        for ((pwd, again, hint) in listOf(Triple("", "", "新密码不能为空"), Triple("12345678", "12345678", "请输入正确格式的新密码"),
                Triple("Abcd1234", "Abcd1235", "新密码两次输入的不一致，请重新输入"))) {
            text(setNew, R.id.login_new_etPassword, pwd)
            text(setNew, R.id.login_new_agian_etPassword, again)
            // Without the pause the throttled commit button would ignore the tap and the expected
            // hint would not appear.
            Thread.sleep(1600) // the button takes one tap per 1.5 s
            click(setNew, R.id.btn_commit)
            awaitHint(setNew, hint)
        }
        // The wrong old password is checked on the change page after a normal login.
        passwordLogin("13800000001", "Pass1234")
        val modify = openModifyPwd()
        text(modify, R.id.login_old_etPassword, "Wrong999")
        submitNewPwd(modify, "Abcd5678")
        awaitHint(modify, "原密码错误")
    }

    /** From the launcher to the password login, once its documents are loaded. */
    private fun start(): LoginWithPwdActivity {
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        // A non-null isLong shows the document list has been loaded.
        AppDriver.waitUntil(what = "the documents") { login.viewModel.isLong.value != null }
        return login
    }

    private fun fillLogin(login: Activity, phone: String, pwd: String) {
        text(login, R.id.login_number, phone)
        text(login, R.id.et_pwd, pwd)
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        // Callers tap the login button right after, so the pause lets the throttle accept that
        // tap.
        Thread.sleep(1600) // the button takes one tap per 1.5 s
    }

    /**
     * Does not wait for the result; callers await the main screen or a hint themselves.
     */
    private fun passwordLogin(phone: String, pwd: String) {
        val login = AppDriver.launch(LoginWithPwdActivity::class.java)
        fillLogin(login, phone, pwd)
        click(login, R.id.btn_login)
    }

    private fun assertLogsIn(phone: String, pwd: String) {
        passwordLogin(phone, pwd)
        awaitIntent(MainActivity::class.java)
    }

    /** After a login: main screen → workbench → settings. */
    private fun openSettings(): SetActivity {
        // Expects the main screen on show, then passes through the workbench to reach settings.
        click(AppDriver.awaitScreen() as MainActivity, R.id.iv_home_me)
        click(AppDriver.awaitScreen() as MyWorkBenchActivity, R.id.tv_right)
        return AppDriver.awaitScreen() as SetActivity
    }

    private fun smsLogin(phone: String) {
        val login = AppDriver.launch(LoginActivity::class.java)
        text(login, R.id.login_number, phone)
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        click(login, R.id.btn_get_code)
        // The code is typed on the screen awaitScreen returns after the code request; the login
        // result is not awaited here.
        text(AppDriver.awaitScreen(), R.id.codeEditText, sms(phone)!!)
    }

    /** FindPwdActivity with a code sent to phone and validated: the SetNewPwdActivity it starts. */
    private fun recoverTo(phone: String): Activity {
        val find = AppDriver.launch(FindPwdActivity::class.java)
        text(find, R.id.et_phone, phone)
        click(find, R.id.tv_get_code)
        // Waiting for the countdown ensures the code was sent before sms reads it, so the code
        // read is this request's.
        AppDriver.waitUntil(what = "the countdown") { !find.findViewById<View>(R.id.tv_get_code).isEnabled }
        text(find, R.id.et_code, sms(phone)!!)
        click(find, R.id.btn_yz)
        // The validated code leads to SetNewPwdActivity, which is returned so callers can set the
        // password.
        return AppDriver.awaitScreen().also { assertTrue(it is SetNewPwdActivity) }
    }

    /** After a login: main screen → workbench → settings → password. */
    private fun openModifyPwd(): ModifyPwdActivity {
        click(openSettings(), R.id.tv_mdf)
        val modify = AppDriver.awaitScreen() as ModifyPwdActivity
        // isSetPwd decides whether the old-password field is shown, so it must be known before
        // that field is checked or filled.
        AppDriver.waitUntil(what = "the password query") { modify.viewModel.isSetPwd.value != null }
        return modify
    }

    private fun submitNewPwd(modify: Activity, pwd: String) {
        text(modify, R.id.login_new_etPassword, pwd)
        text(modify, R.id.login_new_agian_etPassword, pwd)
        // login_btnLogin is the submit button on this page.
        click(modify, R.id.login_btnLogin)
    }

    private fun assertLoggedOut(intent: Intent) {
        // The flag must be set, so the login screen replaces the whole task and back does not
        // return to the app.
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The user and the session are forgotten (the screen's call ends after the login screen is asked for).
        AppDriver.waitUntil(what = "the user forgotten") { KvpRoomHelper.getObj<StaffAppLoginResp>("USER_OBJ") == null && RetroHttp.cookies == "" }
    }

    private fun text(activity: Activity, id: Int, value: String) {
        activity.findViewById<TextView>(id).text = value
        // Idling runs work the change posted, such as listeners that validate input or enable
        // buttons.
        ShadowLooper.idleMainLooper()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Waits until the app starts a screen of cls, and returns its intent without opening it. */
    private fun awaitIntent(cls: Class<*>): Intent {
        var intent: Intent? = null
        AppDriver.waitUntil(what = cls.simpleName) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Each start is consumed when read, so starts of other screens queued before cls are
            // dropped while polling.
            intent != null && intent!!.component?.className == cls.name
        }
        // Non-null here because waitUntil returned only after the condition held.
        return intent!!
    }

    /** Waits for the hint dialog showing msg, and closes it with its button. */
    private fun awaitHint(activity: Activity, msg: String) {
        // The dialog is closed so a later hint opens a fresh dialog and the screen is not covered.
        AppDriver.waitUntil(what = "hint $msg") { AppDriver.texts(activity).contains(msg) }
        dialogButton("确定")
    }

    private fun dialogButton(label: String) {
        // Depth-first search for the first TextView whose text equals label exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Only the most recently created dialog is searched; a missing label throws.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The code the backend replacement last sent to phone (its test hook), or null. */
    private fun sms(phone: String): String? {
        // Queries the backend replacement's SMS hook for the number; the JSON answer holds the
        // code.
        val json = JsonParser.parseString(URL("https://service.example/__sms?mobile=$phone").readText()).asJsonObject
        // A missing or JSON-null code gives null, meaning no code was sent to that number.
        return json.get("code")?.takeUnless { it.isJsonNull }?.asString
    }
}
