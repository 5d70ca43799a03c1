/*
 * Drives the workbench and penalty screens under Robolectric, each test starting from a backend
 * reset and reaching the bench through MoneySteps.workbench(). Tests that need other data reseed
 * the backend before opening the bench, because the bench loads its data when it opens. The
 * application's queue of started activities is shared state. Each read of nextStartedActivity
 * removes the intent it returns, so a check sees only the screen that the tap just before it
 * started. MoneySteps.next launches that started screen, so the tests can walk from list to detail
 * to form.
 */
package com.zendalia.qhzc.crowdsourcing.money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.click
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.dialog
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.find
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.next
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.now
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.press
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.tap
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.text
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.workbench
import com.zendalia.qhzc.crowdsourcing.ui.account.AccountActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.WorkOrderStatisticsActivity
import com.zendalia.qhzc.crowdsourcing.ui.commom.PicViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.fine.AppealActivity
import com.zendalia.qhzc.crowdsourcing.ui.fine.PenaltyDetailsActivity
import com.zendalia.qhzc.crowdsourcing.ui.fine.PenaltyRecordActivity
import com.zendalia.qhzc.crowdsourcing.ui.olicard.MyOliCardActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.SetActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.BreakRuleActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.BreakRuleDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workbench, traffic violations, penalties and the appeal, each from the launcher through the
 * password login and the home screen against the backend replacement; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class WorkbenchTest {

    /**
     * Starts each test from the backend's default data, so an appeal submitted in one test is not
     * seen by the next.
     */
    @Before
    fun setUp() = AppDriver.resetBackend()

    // The user, today's finished orders and earnings; each menu entry opens its screen for a certified,
    // trained staff member; settings; statistics.
    @Test
    fun workbenchShowsTodayAndOpensEveryEntry() {
        // This replaces the reset done in setUp. Setting finishTime to now puts the order among
        // today's, and its status 3 makes it count as finished.
        AppDriver.resetBackend(MoneySteps.seed { db ->
            db.getAsJsonArray("workOrders").add(JsonParser.parseString("""{"taskNo": "WO1", "type": "洗车", "carPlateNo": "京A10001", "startParkNo": "P1001",
                "price": "18.50", "taskStatus": "3", "finishTime": "$now", "workerId": "CS10001"}"""))
        })
        val bench = workbench()
        // The counts arrive asynchronously. With one seeded order the count reads "1", and the
        // earnings equal its price, 18.50.
        AppDriver.waitUntil(what = "today's counts") { text(bench, R.id.tv_today_deal) == "1" }
        assertEquals("18.50", text(bench, R.id.tv_today_eraing))
        assertTrue(AppDriver.texts(bench).containsAll(listOf("张伟", "外部外包员工")))
        val screens = mapOf("培训" to LdyStaffWebViewActivity::class.java, "个人账户" to AccountActivity::class.java,
                "扣罚记录" to PenaltyRecordActivity::class.java, "技能中心" to SkillCenterActivity::class.java,
                "油卡" to MyOliCardActivity::class.java, "违章" to BreakRuleActivity::class.java)
        // Each click should start exactly one screen. Popping the queue right after each click
        // pairs the entry with its screen, and the entry's name serves as the assertion message.
        for ((name, screen) in screens) {
            click(bench, name)
            assertEquals(name, screen.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        }
        tap(bench.findViewById(R.id.tv_right))
        assertEquals(SetActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        tap(bench.findViewById(R.id.ll_today_tasks))
        assertEquals(WorkOrderStatisticsActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    // The gate: a staff member neither certified nor trained is refused at every entry.
    @Test
    fun uncertifiedStaffIsRefused() {
        val bench = workbench("13800000002", "Newbie123")
        for (v in listOf(find(bench, "个人账户"), bench.findViewById(R.id.ll_today_tasks), bench.findViewById<View>(R.id.ll_dealing))) {
            // Empties the queue so a screen started earlier cannot hide a start caused by this
            // tap.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            tap(MoneySteps.clickable(v))
            press(dialog("需成为正式员工之后才可进入"))
            // A null result shows the refusal dialog was the only outcome: nothing was launched
            // behind it.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
    }

    // The violations, 20 a page: pulling up loads the next, pulling down starts over; a violation's detail
    // with its two tabs.
    @Test
    fun violationsPagedAndDetailWithTwoTabs() {
        AppDriver.resetBackend(MoneySteps.seed { db ->
            val v = db.getAsJsonArray("violations")
            // Copies violation [1] nineteen times for i = 3..21. At i = 21 the copy has number
            // "WZ20251100" + "21" = WZ2025110021 and plate 京A221, which is the row opened below.
            // The test expects 21 violations in all, one more than a page.
            for (i in 3..21) v.add(v[1].asJsonObject.deepCopy().apply { addProperty("illeagalNo", "WZ20251100$i"); addProperty("plateNo", "京A2$i") })
        })
        val list = next(find(workbench(), "违章"))
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 20 rows. Loading more fetches the single remaining row, so the list
        // grows to 21.
        AppDriver.waitUntil(what = "the first page") { rv.adapter!!.itemCount == 20 }
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        AppDriver.waitUntil(what = "the second page") { rv.adapter!!.itemCount == 21 }
        // Waits until the load has finished, so the refresh below does not start while the load is
        // still running.
        AppDriver.waitUntil(what = "the load's end") { list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // A refresh starts over from the first page, so the list drops back to 20 rows.
        AppDriver.waitUntil(what = "the first page again") { rv.adapter!!.itemCount == 20 }

        val detail = next(find(list, "京A221"))
        assertTrue(detail is BreakRuleDetailsActivity)
        find(detail, "WZ2025110021")
        assertTrue(AppDriver.texts(detail).containsAll(listOf("违章信息", "车辆信息", "违章停车", "建国门外大街", "150")))
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout_top)
        // The second tab shows the car's details, here the unit number and the VIN from the copied
        // record.
        tabs.getTabAt(1)!!.select()
        find(detail, "E8812001")
        find(detail, "LFV2A21K0M3000002")
    }

    // The penalty records, a penalty's detail with its photos and inspection, a photo in the viewer, its work order.
    @Test
    fun penaltiesWithDetailPhotosAndWorkOrder() {
        val records = next(find(workbench(), "扣罚记录"))
        find(records, "超时扣款")
        val detail = next(find(records, "停车位置不符"))
        assertTrue(detail is PenaltyDetailsActivity)
        find(detail, "车辆未停入指定车位")
        assertEquals("XJ202511001", text(detail, R.id.inspection_no_txt))
        assertEquals("巡场发现车辆停在通道", text(detail, R.id.inspection_mark_txt))
        val photos = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Photos bind asynchronously. The penalty has two photos and the inspection has one, so
        // the test waits until both grids have laid out those rows.
        AppDriver.waitUntil(what = "the photos") { photos.childCount == 2 && detail.findViewById<RecyclerView>(R.id.polling_rv).childCount == 1 }
        // Taps the second photo, so the viewer should receive the full list and index 1.
        val viewer = next(photos.getChildAt(1).findViewById(R.id.siv_pic))
        assertTrue(viewer is PicViewActivity)
        assertEquals(listOf("https://service.example/files/wo2-1.jpg", "https://service.example/files/wo2-2.jpg"), viewer.intent.getStringArrayListExtra("photo_url"))
        assertEquals(1, viewer.intent.getIntExtra("photo_index", -1))
        // The work order number opens the order's screen, passing the number as TASK_NO.
        tap(detail.findViewById(R.id.work_tv_no))
        val task = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals("WO202511002", task.getStringExtra("TASK_NO"))
    }

    // An open penalty is appealed; the detail then shows the appeal under way and offers no second one.
    @Test
    fun appealAnOpenPenalty() {
        val detail = next(find(next(find(workbench(), "扣罚记录")), "停车位置不符"))
        find(detail, "未申诉")
        // The appeal form shows the penalty's work order number.
        val appeal = next(find(detail, "申诉"))
        assertTrue(appeal is AppealActivity)
        assertEquals("WO202511002", text(appeal, R.id.tv_penaltyid))
        appeal.findViewById<EditText>(R.id.et_remark).setText("车位被占，已按网点指引停放")
        // The counter counts characters: this remark is 13 characters long, against a limit of
        // 100.
        assertEquals("13/100", text(appeal, R.id.tv_hint_num))
        tap(appeal.findViewById(R.id.btn_appeal))
        press(dialog("申诉已经提交。"))
        // Confirming the dialog closes the form. The detail screen, still alive below it, then
        // shows the new status.
        assertTrue(appeal.isFinishing)
        find(detail, "申诉中")
        // tv_right is the appeal entry. Hiding it prevents a second appeal from this screen.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_right).visibility)
    }

    // The appeal is offered only while the penalty and its appeal are open; a reason is required; the backend
    // refuses a penalty whose appeal is no longer open.
    @Test
    fun appealOnlyWhileOpen() {
        val records = next(find(workbench(), "扣罚记录"))
        val closed = next(find(records, "超时扣款"))
        // A rejected appeal marks the penalty as closed, so no appeal entry is shown.
        find(closed, "申诉驳回")
        assertEquals(View.GONE, closed.findViewById<View>(R.id.tv_right).visibility)

        val open = next(find(records, "停车位置不符"))
        val appeal = next(find(open, "申诉"))
        tap(appeal.findViewById(R.id.btn_appeal))
        // An empty reason is stopped in the app before anything is sent, and the form stays open.
        press(dialog("请填写申诉理由!"))
        // The second form is opened before either form submits, while the entry is still shown.
        // Only the backend can refuse this second appeal.
        val second = next(find(open, "申诉"))
        // The order of the list matters. The first form's submission closes the penalty's appeal,
        // so the second form's submission gets the backend's refusal.
        for (a in listOf(appeal, second)) {
            a.findViewById<EditText>(R.id.et_remark).setText("车位被占")
            tap(a.findViewById(R.id.btn_appeal))
            press(dialog(if (a === appeal) "申诉已经提交。" else "该扣罚已不可申诉"))
        }
    }
}
