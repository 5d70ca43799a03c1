/*
 * Drives the certification wizard from login to each step under Robolectric with native graphics,
 * tapping real views and polling with AppDriver.waitUntil until the app's asynchronous work shows
 * on screen or in view-model state. Each test starts from the state that start resets, then
 * reaches the wizard through the AuthSteps helpers login or openWizard. step reads the wizard page
 * on show, and next builds a screen the app has just started before its views are touched. The
 * city chooser's result is handed back to the wizard by hand through the Robolectric shadows.
 */
package com.zendalia.qhzc.crowdsourcing.auth

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.contrarywind.view.WheelView
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.awaitDialog
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.login
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.next
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.openWizard
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.step
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.takePhoto
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps.tap
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthErroActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.ChooseWorkActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.FillDataFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.SignContractFragment
import com.zendalia.qhzc.crowdsourcing.ui.auth.ToolsReadyActivity
import com.zendalia.qhzc.crowdsourcing.ui.commom.ChooseCityActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Certification: one test per job, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {

    /**
     * Runs before each test, so progress one test makes on a seeded account (saved form data,
     * stored readiness) cannot change where the next test's wizard opens.
     */
    @Before
    fun start() {
        AppDriver.resetBackend()
        AuthSteps.device()
    }

    /**
     * findViewsWithText matches any view whose text contains the search text, ignoring case, so
     * the exact-equality filter keeps a short label such as "无" from matching a longer one.
     * Returns null when nothing matches; the cast assumes every match is a TextView.
     */
    private fun withText(list: View, text: String): View? =
            ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text == text }

    @Test
    fun wizardOpensAtStoredStep() {
        // This account's stored progress is past the ID-card step, so the sheet must offer 去填写资料
        // and the wizard must open at FillDataFragment.
        val main = login("13800000021", "Step2pass")
        // The button text is checked only once the certification status has arrived in the view
        // model.
        AppDriver.waitUntil(what = "the certification sheet") { main.viewModel.mAuthResultStatusMut.value != null }
        assertEquals("去填写资料", main.findViewById<Button>(R.id.btn_to_auth).text.toString())
        tap(main.findViewById(R.id.btn_to_auth))
        val auth = next(AuthActivity::class.java).get()
        assertTrue(step(auth) is FillDataFragment)
        assertEquals("身份认证", auth.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun idCardStepReadsBothSidesThenFaceCheckLicenceIsRefused() {
        // A new account, so the wizard opens on the ID-card page (AuthFragment).
        val auth = openWizard("13800000002", "Newbie123").get()
        val page = step(auth) as AuthFragment
        tap(page.requireView().findViewById(R.id.iv_front))
        // The fields are key=value pairs separated by semicolons; the page fills its name and
        // number views from what the front side yields.
        takePhoto(auth, "name=李娜;idNumber=310101199203154526;birthday=19920315;gender=女;ethnic=汉;address=上海市黄浦区")
        // Recognition is asynchronous, so the back side is photographed only after the front
        // side's name has appeared.
        AppDriver.waitUntil(what = "the front side") { page.requireView().findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        tap(page.requireView().findViewById(R.id.iv_background))
        takePhoto(auth, "signDate=20150601;expiryDate=20350601;issueAuthority=上海市公安局黄浦分局")
        AppDriver.waitUntil(what = "the back side") { page.requireView().findViewById<TextView>(R.id.tv_expr_date).text.isNotEmpty() }
        assertEquals("李娜", page.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("310101199203154526", page.requireView().findViewById<TextView>(R.id.tv_idno).text.toString())
        // The page reformats the yyyyMMdd expiryDate: 20350601 is shown as 2035-06-01.
        assertEquals("2035-06-01", page.requireView().findViewById<TextView>(R.id.tv_expr_date).text.toString())

        // Face check: the token comes from the backend, then the face SDK stand-in refuses its licence.
        tap(page.requireView().findViewById(R.id.btn_commit))
        // After the face-check token is fetched, a dialog mentioning the licence is expected.
        awaitDialog(auth, "licence")
        assertTrue(step(auth) is AuthFragment)
        // The refusal keeps the wizard on the ID-card page and starts no screen;
        // nextStartedActivity is null only when no start is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun personalDataIsSaved() {
        val auth = openWizard("13800000021", "Step2pass").get()
        val page = step(auth) as FillDataFragment
        val v = page.requireView()
        val grid = v.findViewById<RecyclerView>(R.id.recyclerView)
        // Four transport options are expected once the dictionary has loaded into the grid.
        AppDriver.waitUntil(what = "the transport grid") { grid.childCount == 4 }
        fun tool(name: String) = withText(grid, name)!!
        // Read once; the waits below rely on the page updating this same object.
        val bean = page.viewModel.fillDataBean
        tap(tool("电动车"))
        tap(tool("无"))
        // "无" is exclusive: choosing it after 电动车 leaves only "无" chosen.
        AppDriver.waitUntil(what = "\"无\" alone") { bean.trraficTools.filter { it.hasChoose }.map { it.dataDictBean.dictValue } == listOf("无") }
        tap(tool("公共交通"))
        // Choosing another tool in turn clears "无".
        AppDriver.waitUntil { bean.trraficTools.filter { it.hasChoose }.map { it.dataDictBean.dictValue } == listOf("公共交通") }

        tap(v.findViewById(R.id.tv_choose_city))
        val chooser = next(ChooseCityActivity::class.java).get()
        val cities = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.waitUntil(what = "the cities") { withText(cities, "上海市") != null }
        tap(withText(cities, "上海市")!!)
        val forResult = shadowOf(auth).nextStartedActivityForResult
        // Robolectric does not deliver the chooser's result by itself, so the request the wizard
        // started for a result is answered with the chooser's result code and intent.
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        tap(v.findViewById(R.id.tv_currentwork))
        val works = next(ChooseWorkActivity::class.java).get()
        val list = works.findViewById<RecyclerView>(R.id.recyclerView)
        // Two jobs are expected; the second row's background is the view that takes the tap and
        // selects 兼职.
        AppDriver.waitUntil(what = "the jobs") { list.childCount == 2 }
        tap(list.getChildAt(1).findViewById(R.id.cons_bg))
        AppDriver.waitUntil(what = "the job") { bean.currentWork == "兼职" }

        // Taps a field, waits until the bottom sheet with that fragment tag is showing, sets its
        // wheel to the zero-based index and confirms with btn_ok.
        fun wheel(field: Int, tag: String, index: Int) {
            tap(v.findViewById(field))
            AppDriver.waitUntil(what = tag) { (auth.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            val sheet = (auth.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
            sheet.findViewById<WheelView>(R.id.wheelview).currentItem = index
            tap(sheet.findViewById(R.id.btn_ok))
        }
        val commit = v.findViewById<Button>(R.id.btn_commit)
        wheel(R.id.tv_money, "purposeMoneySheetDialog", 1)
        wheel(R.id.tv_hasdriver, "hasDriverLicenseSheetDialog", 0)
        AppDriver.waitUntil { bean.hasDriverLicense == "有" }
        // With a licence ("有", index 0) the form stays incomplete until the driving years are
        // picked.
        assertFalse("a licence needs its years", commit.isEnabled)
        wheel(R.id.tv_driverage, "driverAgeSheetDialog", 2)
        AppDriver.waitUntil(what = "the commit button") { commit.isEnabled }

        tap(commit)
        // The confirmation names the chosen city; the positive button submits the form, which
        // moves the wizard to the contract step.
        awaitDialog(auth, "请确定选择服务城市为上海市").getActionButton(WhichButton.POSITIVE).performClick()
        AppDriver.waitUntil(what = "the contract step") { step(auth) is SignContractFragment }
    }

    @Test
    fun contractPageOpensAndSignedAnswerEndsWizard() {
        // This account is at the contract step; the controller is kept so the wizard's lifecycle
        // can be driven below.
        val wizard = openWizard("13800000022", "Step3pass")
        val auth = wizard.get()
        assertTrue(step(auth) is SignContractFragment)
        tap(step(auth).requireView().findViewById(R.id.btn_commit))
        val web = next(LdyStaffWebViewActivity::class.java)
        // Stopping the wizard while the web page is shown reproduces the user leaving for the
        // contract page.
        wizard.pause().stop()
        // The sign link carries the account's staff number and its city id.
        assertEquals("https://service.example/contract/sign.html?staffNo=CS10022&cityId=110100",
                web.get().intent.getStringExtra(LdyStaffWebViewActivity.URL_PARAM))
        web.pause().stop().destroy()
        // The question about signing is asked when the wizard comes back to the foreground after
        // the web page is destroyed.
        wizard.restart().resume()
        // The negative answer to this question closes the wizard.
        awaitDialog(auth, "你的合同是否签署成功？").getActionButton(WhichButton.NEGATIVE).performClick()
        AppDriver.waitUntil(what = "the wizard to close") { auth.isFinishing }
    }

    @Test
    fun toolKitReadinessIsConfirmed() {
        // Logging in only sets up the session; the tools page is then launched directly.
        login("13800000022", "Step3pass")
        val tools = AppDriver.launch(ToolsReadyActivity::class.java)
        val list = tools.findViewById<RecyclerView>(R.id.recyclerView)
        // Eleven tools are listed and the account starts unconfirmed (isToolsOk false).
        AppDriver.waitUntil(what = "the tool list") { list.adapter?.itemCount == 11 && tools.viewModel.isToolsOk.value == false }
        tap(tools.findViewById(R.id.btn_ok))
        AppDriver.waitUntil(what = "the confirmation") { tools.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        // A second launch reads the stored readiness, so confirming again is disabled.
        val again = AppDriver.launch(ToolsReadyActivity::class.java)
        AppDriver.waitUntil(what = "the stored readiness") { again.viewModel.isToolsOk.value == true }
        assertFalse(again.findViewById<Button>(R.id.btn_ok).isEnabled)
    }

    @Test
    fun failurePageShowsBothHints() {
        // The failure page shows the short and the long hint passed as extras, and btn_again only
        // closes it.
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthErroActivity::class.java)
                .putExtra(AuthErroActivity.ERRO_SHORT_HINT, "检测不通过")
                .putExtra(AuthErroActivity.ERRO_LONGT_HINT, "活体识别失败，请重试")
        val page = AppDriver.launch(AuthErroActivity::class.java, intent)
        assertEquals("检测不通过", page.findViewById<TextView>(R.id.tv_auth_result).text.toString())
        assertEquals("活体识别失败，请重试", page.findViewById<TextView>(R.id.tv_auth_result_hint).text.toString())
        tap(page.findViewById(R.id.btn_again))
        assertTrue(page.isFinishing)
    }
}
