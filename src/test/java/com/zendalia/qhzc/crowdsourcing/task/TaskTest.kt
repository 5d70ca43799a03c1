/*
 * Robolectric tests that drive the work-order screens through TaskSteps, one user flow per test.
 * Each test first seeds the backend with the orders it needs, then logs in or opens an order, and
 * then taps views and answers dialogs in the order the app shows them. Because screens load
 * asynchronously, each step waits with until, awaitToast or awaitText on binding or view-model
 * state before the next tap. The outcome is then checked both on screen and in the backend's
 * stored data, read through db() or TaskSteps.order. After every test, closeAll runs so that
 * screens opened by one test are not left behind for the next.
 */
package com.zendalia.qhzc.crowdsourcing.task

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.answerDialog
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.launch
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.next
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.until
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitDialog
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitText
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitToast
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.backendOffline
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.chooseOnWheel
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.db
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.login
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.openTask
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.order
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.running
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.seed
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.takePhoto
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.tap
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.tapSheetItem
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.AbnormalReportingActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.QualityFeedbackActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.MyTaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.TaskListFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Work orders: each job from the launcher and the password login (staff CS10001, whose deposit test
 * code pays) against the backend replacement, whose seed orders the test replaces with those it needs. Car
 * 京A10001 stands at P1001, 京A10002 at P1002, 沪B20001 (rented) at P2001.
 */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    /**
     * Runs after every test, whether it passed or failed, so the next test starts with no screens
     * left open.
     */
    @After
    fun closeScreens() = TaskSteps.closeAll()

    // The pending and in-progress tabs list my orders, and reload when an order is started.
    @Test
    fun myOrdersTabsReloadWhenAnOrderStarts() {
        // Three orders are seeded. WO2 is already running and WO3 has no worker. The expected tabs
        // below follow from this: WO1 is the only pending order, WO2 is the only running one, and
        // WO3 appears in neither tab.
        seed(order("WO1", "调度", "1"), running("WO2", "加油", "京A10002", "P1002", "P1002"), order("WO3", "调度", "0", "沪B20001", worker = null))
        // login returns the main screen, and its rl_tasking entry opens the list of my orders.
        tap(login().findViewById(R.id.rl_tasking))
        val list = next<MyTaskActivity>()
        // Finds the TaskListFragment whose "type" argument matches and reads the attached children
        // of its RecyclerView. It is evaluated again on every call, so it sees a list once it has
        // been reloaded. The !! throws if a fragment has no arguments, and first throws if no tab
        // has that type.
        fun rows(type: String) = list.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>()
                .first { it.arguments!!.getString("type") == type }.requireView().findViewById<RecyclerView>(R.id.rv)
                .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        fun plates(type: String) = rows(type).map { it.findViewById<TextView>(R.id.tv_car_plate).text.toString() }
        // Polls until both tabs have loaded: tab "1" holds only WO1's car and tab "2" holds only
        // WO2's car.
        until("both tabs") { plates("1") == listOf("京A10001") && plates("2") == listOf("京A10002") }
        assertEquals("轩逸 1.6L", rows("1")[0].findViewById<TextView>(R.id.tv_car_model).text.toString())

        tap(rows("1")[0].findViewById<Button>(R.id.btn_ok))
        val task = next<TaskActivity>()
        // The start button is tapped only after the detail has loaded and reports the order as
        // waiting to start.
        until("the details") { task.binding.taskDetailBeanResp?.isWaitStart == true }
        tap(task.findViewById(R.id.btn_start_task))
        answerDialog("是否开始任务", "确定")
        awaitToast("开始成功!")
        until("the started order") { task.binding.taskDetailBeanResp?.isDealing == true }
        // Back is tapped until the order screen is finishing, however many taps that takes, so
        // that the list underneath resumes and reloads.
        while (!task.isFinishing) tap(task.findViewById(R.id.iv_back))
        // WO1 has moved from pending to running, so tab "1" is now empty and tab "2" holds both
        // cars. The plates are sorted because the order of the rows is not fixed.
        until("the reloaded tabs") { plates("1").isEmpty() && plates("2").sorted() == listOf("京A10001", "京A10002") }
    }

    // The order's screen for a chosen car's order (TASK_DETAILS_BEAN) shows the order the backend holds.
    @Test
    fun orderScreenShowsTheOrder() {
        seed(order("WO1", "调度", "0", worker = null))
        login()
        // The bean carries only the order number and a car number. Every other text asserted below
        // therefore has to come from the backend.
        val bean = TaskDetailBeanResp().apply { workerOrderNo = "WO1"; carNo = "C3001" }
        val task = launch(TaskActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra(TaskActivity.TASK_DETAILS_BEAN, bean))
        // Waits for a text that only the backend provides, because AppDriver.texts takes a single
        // snapshot.
        awaitText(task, "西直门停车场")
        val texts = AppDriver.texts(task)
        // Each expected text is matched as a substring, so labels that have extra wording around
        // them still match. A failure lists every text that was on screen.
        listOf("WO1", "京A10001", "轩逸 1.6L", "国贸停车场", "可续航372km", "认领").forEach { t -> assertTrue("$t not in $texts", texts.any { it.contains(t) }) }
    }

    // With the deposit paid, claiming buys today's insurance, then takes the order.
    @Test
    fun claimBuysTodaysInsuranceThenTakesTheOrder() {
        // An order with no worker can be claimed.
        seed(order("WO1", "调度", "0", worker = null))
        val task = openTask("WO1")
        tap(task.findViewById(R.id.btn_rl_details))
        answerDialog("是否认领该任务", "确定")
        // The insurance prompt comes after the claim confirmation and before the claim succeeds.
        answerDialog("每日认领工单前请自行购买保险", "确定")
        awaitToast("认领成功!")
        until("the claimed order") { task.binding.taskDetailBeanResp?.isWaitStart == true }
        // The backend's record now assigns WO1 to the logged-in staff member.
        assertEquals("CS10001", TaskSteps.order("WO1")["workerId"].asString)
        // The backend keeps an insurance map keyed by staff number, and the purchase has set this
        // staff member's entry to "1".
        assertEquals("1", db()["insurance"].asJsonObject["CS10001"].asString)
    }

    // Starting shows the safety tip, asks again for a rented car, then starts at the car's mileage.
    @Test
    fun startShowsSafetyTipAndConfirmsRentedCar() {
        // The order uses the rented car, which is what brings up the extra confirmation at the
        // "开始" button.
        seed(order("WO1", "调度", "1", "沪B20001", "P2001", "P2001"))
        val task = openTask("WO1")
        tap(task.findViewById(R.id.btn_start_task))
        // The safety tip is only checked for. The confirmation dialog comes next.
        awaitDialog("请系好安全带")
        answerDialog("是否开始任务", "确定")
        answerDialog("车辆为已租状态，是否继续开始工单", "开始")
        awaitToast("开始成功!")
        until("the started order") { task.binding.taskDetailBeanResp?.isDealing == true }
        // The start mileage is taken from the seeded car's data, not from anything typed.
        assertEquals("22100.3", TaskSteps.order("WO1")["startMileage"].asString)
    }

    // While in progress the car's status comes over the push socket, again a minute later even with HTTP down.
    @Test
    fun liveStatusComesOverThePushSocket() {
        // The start time is set at noon, so the check of the holding time depends on parsing the
        // hour correctly.
        seed(running("WO1", "调度", mileage = "15200.5", startTime = "2025-12-06 12:00:00"))
        val task = openTask("WO1")
        // This binding field is filled by status messages from the push socket.
        until("the car's status") { task.binding.getCarRealStatusByCarNoTcpResp != null }
        val first = task.binding.getCarRealStatusByCarNoTcpResp!!
        assertEquals("30.0 Km", first.kmStr)
        // Held since 12:00 on the 24-hour clock, not since midnight.
        val held = (first.currentTimeMillis.toLong() - SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2025-12-06 12:00:00").time) / 60000
        assertEquals("${held / 1440} 天 ${held / 60 % 24} 小时 ${held % 60} 分钟", first.inHoldingTimeStr)
        awaitText(task, "30.0 Km")
        // With HTTP down, the next status can only arrive over the socket.
        backendOffline(true)
        // Advances the main looper by 61 seconds, which is just past the one-minute refresh.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        // The identity check !== means that any new status object counts, even one whose content
        // equals the first.
        until("the next status") { task.binding.getCarRealStatusByCarNoTcpResp !== first }
        // Only the format is checked, because the value depends on the current time.
        assertTrue(task.binding.getCarRealStatusByCarNoTcpResp!!.inHoldingTimeStr.matches(Regex("\\d+ 天 \\d+ 小时 \\d+ 分钟")))
    }

    // Open (a service order opens only), lock and search over the network, each polled to its result.
    @Test
    fun networkControlOpensLocksAndSearches() {
        seed(running("WO1", "整备"))
        val task = openTask("WO1")
        // Each command is sent in tap order. Toasts are reset before each tap, so that the
        // identical success toast from the previous command cannot satisfy awaitToast.
        for (id in listOf(R.id.tv_open_door, R.id.tv_close_door, R.id.tv_search_car)) {
            ShadowToast.reset()
            tap(task.findViewById(id))
            awaitToast("操作成功!")
        }
        val commands = db().getAsJsonArray("commands").map { it.asJsonObject }
        // The command ids recorded by the backend are expected in exactly the order of the taps.
        assertEquals(listOf("91", "4", "1004"), commands.map { it["commandId"].asString })
        // A command without a "done" field counts as not done, because of the ?. call.
        assertTrue(commands.all { it["done"]?.asBoolean == true })
    }

    // After a network open the backend asks for wash feedback; a reason and a photo are sent.
    @Test
    fun washFeedbackAfterOpening() {
        seed(running("WO1", "调度"))
        val task = openTask("WO1")
        tap(task.findViewById(R.id.tv_open_door))
        awaitToast("操作成功!")
        // Answering "不满意" to the backend's feedback prompt opens the feedback screen.
        answerDialog("洗车质量反馈", "不满意")
        val feedback = next<QualityFeedbackActivity>()
        // A photo is added first, so that the first submit is refused for the missing reason
        // rather than for a missing photo.
        takePhoto(feedback, feedback.findViewById(R.id.recyclerview))
        tap(feedback.findViewById(R.id.b_submit))
        awaitToast("请选择哪些地方未清洗干净")
        tap(feedback.findViewById<CheckBox>(R.id.cb_appearance))
        tap(feedback.findViewById<CheckBox>(R.id.cb_smell))
        tap(feedback.findViewById(R.id.b_submit))
        awaitToast("反馈成功")
        assertTrue(feedback.isFinishing)
        val sent = db().getAsJsonArray("feedbacks")[0].asJsonObject
        // Ticking appearance and smell sends recommend "1,3" together with the one photo.
        // schduleWorkNo is the key the backend stores.
        assertEquals("WO1 1,3 1", "${sent["schduleWorkNo"].asString} ${sent["recommend"].asString} ${sent["imageUrlList"].asJsonArray.size()}")
    }

    // A refuelling order can't be closed before an oil-card record; then it can.
    @Test
    fun oilCardRecordOpensTheWayToFinishing() {
        seed(running("WO2", "加油", "京A10002", "P1002", "P1002", mileage = "8812.0"))
        val task = openTask("WO2")
        // The check is compared with == false because a null value means the check has not loaded
        // yet.
        until("the oil-record check") { task.viewModel.isAddOliRecord.value == false }
        tap(task.findViewById(R.id.btn_close_task))
        // Without an oil record, closing the order is refused with a dialog.
        answerDialog("请先添加加油记录", "确定")

        tap(task.findViewById(R.id.tv_add_oli))
        tapSheetItem(task, "油卡加油")
        val oil = next<AddOliActivity>()
        // Waits for data loaded on the oil screen before filling in the form.
        awaitText(oil, "32.5")
        tap(oil.findViewById(R.id.tv_oli_card_choose))
        // Wheel position 0 picks the first oil card, which is the card number checked at the end
        // of the test.
        chooseOnWheel(oil, 0)
        oil.findViewById<EditText>(R.id.tv_real_oli_num).setText("30")
        oil.findViewById<EditText>(R.id.et_money).setText("231.60")
        takePhoto(oil, oil.findViewById(R.id.recyclerview))
        tap(oil.findViewById(R.id.btn_submit))
        awaitToast("新增加油记录成功")

        // When the oil screen returns, the view model checks again and now finds the record.
        until("the oil record") { task.viewModel.isAddOliRecord.value == true }
        tap(task.findViewById(R.id.btn_close_task))
        // Closing now expands the finish bottom sheet instead of showing the refusal dialog.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(task.findViewById<NestedScrollView>(R.id.nestedScrollView_task_finish)).state)
        val record = db().getAsJsonArray("oilRecords")[0].asJsonObject
        assertEquals("1000113200004567 30 231.60", "${record["oilCardNum"].asString} ${record["actAddOil"].asString} ${record["actOilAmount"].asString}")
    }

    // At its appointed park, with photos and its oil record, the order finishes.
    @Test
    fun finishAtTheAppointedPark() {
        // more is a raw JSON fragment, starting with a comma, that is appended to the seed. It
        // adds an existing oil record for WO2 by this staff member.
        seed(running("WO2", "加油", "京A10002", "P1002", "P1002", mileage = "8812.0"),
                more = ""","oilRecords":[{"recordNo":"OR1001","workOrderNo":"WO2","staffNo":"CS10001"}]""")
        val task = openTask("WO2")
        until("the oil record") { task.viewModel.isAddOliRecord.value == true }
        tap(task.findViewById(R.id.btn_close_task))
        // Four photos are attached to the finish sheet before it is submitted.
        repeat(4) { takePhoto(task, task.findViewById(R.id.recyclerview)) }
        task.findViewById<EditText>(R.id.et_remark).setText("已加满")
        tap(task.findViewById(R.id.btn_submit_task))
        answerDialog("是否结束任务", "确定")
        awaitToast("结束成功!")
        until("the finished order") { task.binding.taskDetailBeanResp?.isComplete == true }
        val done = TaskSteps.order("WO2")
        // The remark is stored as finishReason, and the finish mileage equals the seeded mileage.
        assertEquals("3 已加满 8812.0", "${done["taskStatus"].asString} ${done["finishReason"].asString} ${done["finishMileage"].asString}")
    }

    // Away from its appointed park the return goes through the abnormal report, then finishes.
    @Test
    fun abnormalReturnReportThenFinish() {
        // With running's defaults, the car is not at the order's appointed park, so submitting
        // leads to the abnormal-return path.
        seed(running("WO1", "调度"))
        val task = openTask("WO1")
        tap(task.findViewById(R.id.btn_close_task))
        repeat(4) { takePhoto(task, task.findViewById(R.id.recyclerview)) }
        tap(task.findViewById(R.id.btn_submit_task))
        answerDialog("是否结束任务", "确定")
        answerDialog("非工单的指定网点", "继续还车")
        val report = next<AbnormalReportingActivity>()
        tap(report.findViewById(R.id.tv_car_reason))
        // Wheel position 1 is recorded as exceptionReasonType "2".
        chooseOnWheel(report, 1)
        takePhoto(report, report.findViewById(R.id.recyclerview))
        tap(report.findViewById(R.id.btn_submit))
        awaitToast("结束成功!")
        assertTrue(report.isFinishing)
        assertEquals("2", db().getAsJsonArray("exceptionReports")[0].asJsonObject["exceptionReasonType"].asString)
        // The order is finished through the report alone, without returning to the order screen.
        assertEquals("3", TaskSteps.order("WO1")["taskStatus"].asString)
    }
}
