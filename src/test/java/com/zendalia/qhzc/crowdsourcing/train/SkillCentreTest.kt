/*
 * Robolectric tests of the skill centre, the skill screens and the oil-card list, run against
 * per-staff skills, trainings and cards held by the backend. Every test resets the backend first.
 * fromWorkbench reaches the workbench through MoneySteps, taps a menu entry and returns whatever
 * screen starts, which the caller casts to the type it expects. row polls a RecyclerView until an
 * attached child shows the skill name, because these lists fill asynchronously. The tests then
 * check which buttons are shown or enabled for each training state, and what each tap leads to.
 */
package com.zendalia.qhzc.crowdsourcing.train

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.auth.AuthSteps
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.answerDialog
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.awaitText
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tap
import com.zendalia.qhzc.crowdsourcing.train.TrainSteps.tapText
import com.zendalia.qhzc.crowdsourcing.ui.olicard.MyOliCardActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.AddOliSkillActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.DispatchActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.ServicingCarActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.WashCarActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Skill centre, skill screens and oil cards against the backend's per-staff skills, offline trainings and
 * cards. Seed: 张伟 (13800000001) is a full staff member with 整备 open, 调度's training passed, 加油's booked,
 * 洗车's not booked, and two oil cards; 王芳 (13800000031) is certified, not trained, with no skill open.
 */
@RunWith(RobolectricTestRunner::class)
class SkillCentreTest {

    @Before
    fun backend() = AppDriver.resetBackend()

    /** 张伟: main screen → workbench → the menu entry. */
    private fun fromWorkbench(entry: String): Activity {
        tapText(MoneySteps.workbench(), entry)
        // Returns the next screen that starts. A caller's cast throws if a different screen
        // opened.
        return AppDriver.awaitScreen()
    }

    /** The row of the skill in the list, once listed. */
    private fun row(list: RecyclerView, name: String): View {
        // The row is assigned inside the polled lambda, so each retry searches the list again.
        // Only attached children are searched.
        var row: View? = null
        AppDriver.waitUntil(what = "skill $name") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { TrainSteps.shows(it, name) }
            row != null
        }
        return row!!
    }

    @Test
    fun skillCentreListsOwnedAndOtherSkillsEachOpeningItsScreen() {
        // This account goes through "去开通" rather than the workbench.
        val main = AuthSteps.login("13800000031", "Learner123")
        tapText(main, "去开通")
        val centre = TrainSteps.next<SkillCenterActivity>()
        val owned = centre.findViewById<RecyclerView>(R.id.rv_skills)
        val others = centre.findViewById<RecyclerView>(R.id.rv_other_skill)
        // 整备 is looked up in the owned list, rv_skills, and the other three skills in
        // rv_other_skill.
        tap(row(owned, "整备").findViewById(R.id.btn_apply))
        assertTrue(AppDriver.awaitScreen() is ServicingCarActivity)
        for ((name, screen) in listOf("调度" to DispatchActivity::class.java, "加油" to AddOliSkillActivity::class.java, "洗车" to WashCarActivity::class.java)) {
            tap(row(others, name).findViewById(R.id.btn_apply))
            // The exact screen class is compared, not a supertype.
            assertEquals(screen, AppDriver.awaitScreen().javaClass)
        }
    }

    @Test
    fun skillWithLicenceAndPassedTrainingOpens() {
        val centre = fromWorkbench("技能中心") as SkillCenterActivity
        val others = centre.findViewById<RecyclerView>(R.id.rv_other_skill)
        // A shown tv_open marks a skill as open.
        assertTrue(row(centre.findViewById(R.id.rv_skills), "整备").findViewById<View>(R.id.tv_open).isShown)
        tap(row(others, "调度").findViewById(R.id.btn_apply))
        val dispatch = TrainSteps.next<DispatchActivity>()
        awaitText(dispatch, "培训合格")
        assertTrue(AppDriver.texts(dispatch).contains("驾驶证已认证"))
        // With the licence certified and the training passed, neither the apply button nor the
        // appoint button is shown.
        assertFalse(dispatch.findViewById<View>(R.id.btn_apply).isShown || dispatch.findViewById<View>(R.id.btn_appoint).isShown)
        tap(dispatch.findViewById(R.id.btn_open))
        // Opening the skill is confirmed by a dialog, after which the screen finishes.
        answerDialog("开启成功！", "确定")
        assertTrue(dispatch.isFinishing)
        // The row is fetched again on every poll, so the refreshed list is the one checked.
        AppDriver.waitUntil(what = "调度 shown open") { row(others, "调度").findViewById<View>(R.id.tv_open).isShown }
    }

    @Test
    fun bookingOfflineTrainingShowsItBookedAndTheSkillStaysClosed() {
        val centre = fromWorkbench("技能中心") as SkillCenterActivity
        tap(row(centre.findViewById(R.id.rv_other_skill), "洗车").findViewById(R.id.btn_apply))
        val wash = TrainSteps.next<WashCarActivity>()
        AppDriver.waitUntil(what = "the licence state") { AppDriver.texts(wash).contains("驾驶证已认证") }
        // Without a passed training, the open button stays disabled.
        assertFalse(wash.findViewById<View>(R.id.btn_open).isEnabled)
        tap(wash.findViewById(R.id.btn_appoint))
        answerDialog("线下培训预约成功，请保持手机畅通!", "确定")
        // After booking, the appoint button is hidden and the open button is still disabled.
        awaitText(wash, "已预约，待参加培训")
        assertFalse(wash.findViewById<View>(R.id.btn_appoint).isShown)
        assertFalse(wash.findViewById<View>(R.id.btn_open).isEnabled)
    }

    @Test
    fun oilCardsListTheStaffMembersCardsWithTheirState() {
        val cards = fromWorkbench("油卡") as MyOliCardActivity
        val list = cards.findViewById<RecyclerView>(R.id.recyclerview)
        // The account has two cards, so the test waits until both rows are attached.
        AppDriver.waitUntil(what = "the cards") { list.childCount == 2 }
        // dropWhile skips the screen's texts that come before the first card. Each card then gives
        // its brand, state and number, in list order.
        assertEquals(listOf("中国石化", "正常", "1000113200004567", "中国石油", "停用", "9030000012345678"),
                AppDriver.texts(cards).dropWhile { it != "中国石化" })
    }
}
