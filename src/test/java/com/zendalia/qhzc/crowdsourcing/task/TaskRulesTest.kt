package com.zendalia.qhzc.crowdsourcing.task

import android.content.Intent
import android.widget.EditText

import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.answerDialog
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitDialog
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitToast
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.chooseOnWheel
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.db
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.launch
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.login
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.next
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.openTask
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.order
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.running
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.seed
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.takePhoto
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.tap
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.until
import com.zendalia.qhzc.crowdsourcing.ui.account.EarnestMoneyActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.AbnormalReportingActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** The checks and branches the order jobs rest on, in the app and in the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {
    @After
    fun closeScreens() = TaskSteps.closeAll()

    private fun claim(no: String): TaskActivity = openTask(no).also {
        tap(it.findViewById(R.id.btn_rl_details))
        answerDialog("是否认领该任务", "确定")
    }

    // The deposit check stays in force: without a paid deposit the claim ends at the deposit screen.
    @Test
    fun claimWithoutPaidDepositEndsAtTheDepositScreen() {
        seed(order("WO1", "调度", "0", worker = null), depositPaid = false)
        claim("WO1")
        answerDialog("开始工作之前需先交纳保证金", "去缴纳")
        next<EarnestMoneyActivity>()
        assertEquals("0", TaskSteps.order("WO1")["taskStatus"].asString)
    }

    // A car banned in the city today is claimed only after the worker says to go on.
    @Test
    fun cityBanAsksBeforeClaiming() {
        seed(order("WO1", "调度", "0", worker = null), more = ""","banPlates":["京A10001"],"insurance":{"CS10001":"1"}""")
        claim("WO1")
        answerDialog("该车辆今日限行", "继续认领")
        awaitToast("认领成功!")
        assertEquals("1", TaskSteps.order("WO1")["taskStatus"].asString)
    }

    // Where the insurance calls for it, the face check comes first; its SDK's licence is refused, so no claim.
    @Test
    fun faceCheckWhereRequiredStopsAtTheRefusedLicence() {
        seed(order("WO1", "调度", "0", worker = null), more = ""","insurance":{"CS10001":"2"}""")
        claim("WO1")
        answerDialog("每日认领工单前请先确认是本人操作", "确定")
        awaitDialog("licence not valid")
        assertEquals("0", TaskSteps.order("WO1")["taskStatus"].asString)
    }

    // The backend starts only a claimed order: a second start from a screen left behind is refused.
    @Test
    fun startingAnOrderNoLongerClaimedIsRefused() {
        seed(order("WO1", "调度", "1"))
        val stale = openTask("WO1")
        val task = launch(TaskActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra(TaskActivity.TASK_NO, "WO1"))
        until("the details") { task.binding.taskDetailBeanResp?.isWaitStart == true }
        tap(task.findViewById(R.id.btn_start_task))
        answerDialog("是否开始任务", "确定")
        awaitToast("开始成功!")
        until("the started order") { task.binding.taskDetailBeanResp?.isDealing == true }
        while (!task.isFinishing) tap(task.findViewById(R.id.iv_back))

        until("the screen left behind") { !stale.isFinishing && stale.binding.taskDetailBeanResp?.isWaitStart == true && task.isDestroyed }
        tap(stale.findViewById(R.id.btn_start_task))
        answerDialog("是否开始任务", "确定")
        awaitDialog("工单不在待开始状态，不能开始")
    }

    // A dispatch order needs four return photos; with two nothing is sent.
    @Test
    fun finishingWithTooFewPhotosIsStopped() {
        seed(running("WO1", "调度"))
        val task = openTask("WO1")
        tap(task.findViewById(R.id.btn_close_task))
        repeat(2) { takePhoto(task, task.findViewById(R.id.recyclerview)) }
        tap(task.findViewById(R.id.btn_submit_task))
        answerDialog("是否结束任务", "确定")
        awaitDialog("请拍摄4张照片")
        assertEquals("2", TaskSteps.order("WO1")["taskStatus"].asString)
    }

    // The abnormal report needs a reason, and a remark when the reason is "other" (99).
    @Test
    fun abnormalReportNeedsAReasonAndARemarkForOther() {
        seed(running("WO1", "调度"))
        login()
        val report = launch(AbnormalReportingActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), AbnormalReportingActivity::class.java).putExtra(AbnormalReportingActivity.TASK_NO, "WO1"))
        takePhoto(report, report.findViewById(R.id.recyclerview))
        tap(report.findViewById(R.id.btn_submit))
        answerDialog("请选择还车原因", "确定")
        tap(report.findViewById(R.id.tv_car_reason))
        chooseOnWheel(report, 2)
        tap(report.findViewById(R.id.btn_submit))
        answerDialog("请填写备注", "确定")
        assertFalse(report.isFinishing || db().has("exceptionReports"))

        report.findViewById<EditText>(R.id.et_remark).setText("网点施工")
        tap(report.findViewById(R.id.btn_submit))
        until("the report") { db().getAsJsonArray("exceptionReports")?.size() == 1 }
    }

    // Without the push switch the car's status is polled over HTTP, once a minute.
    @Test
    fun liveStatusOverHttpWithoutThePushSwitch() {
        seed(running("WO1", "调度", mileage = "15200.5"), pushSwitch = false)
        val task = openTask("WO1")
        until("the car's status") { task.binding.getCarRealStatusByCarNoTcpResp?.kmStr == "30.0 Km" }
        val first = task.binding.getCarRealStatusByCarNoTcpResp
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        until("the next status") { task.binding.getCarRealStatusByCarNoTcpResp !== first }
    }
}
