package com.zendalia.qhzc.crowdsourcing.money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.click
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.dialog
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.find
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.next
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.now
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.press
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.staff1
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.tap
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.text
import com.zendalia.qhzc.crowdsourcing.money.MoneySteps.workbench
import com.zendalia.qhzc.crowdsourcing.ui.account.AccountActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.AccountDetailsActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.BindBankCardActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.EarnestMoneyActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.EarnestMoneyInfoActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.RewardAccountDetailActivity
import com.zendalia.qhzc.crowdsourcing.ui.account.WithdrawResultActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The account and its money screens, each from the launcher through the password login, the home
 * screen and the workbench against the backend replacement; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = AppDriver.resetBackend()

    private fun account(): AccountActivity = next(find(workbench(), "个人账户")) as AccountActivity

    private fun edits(a: Activity): List<EditText> = ArrayList<EditText>().also { collect(a.window.decorView, it) }

    private fun collect(v: View, out: MutableList<EditText>) {
        if (v is EditText) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** The deposit paid through Alipay (paid by ShadowPaidPayTask, as only a test may); the button then reads "已缴纳". */
    private fun payDeposit(account: AccountActivity) {
        val pay = next(account.findViewById(R.id.ll_bzj))
        assertTrue(pay is EarnestMoneyActivity)
        tap(pay.findViewById(R.id.btn_pay))
        AppDriver.waitUntil(what = "the payment") { text(pay, R.id.btn_pay) == "已缴纳" }
        assertFalse(pay.findViewById<View>(R.id.btn_pay).isEnabled)
    }

    // Balance, pending income, deposit and debt.
    @Test
    fun accountOverview() {
        AppDriver.resetBackend(staff1("debtAmount" to "30.00"))
        val account = account()
        AppDriver.waitUntil(what = "the balances") { AppDriver.texts(account).containsAll(listOf("356.50", "40.00", "0.00", "30.00")) }
        assertTrue(AppDriver.texts(account).contains("欠款(元)"))
    }

    // A zero deposit leads to paying; Alipay's stand-in answers unpaid, so the payment fails.
    @Test
    fun depositPaymentEndsUnpaid() {
        val pay = next(account().findViewById(R.id.ll_bzj))
        assertTrue(pay is EarnestMoneyActivity)
        find(pay, "999")
        tap(pay.findViewById(R.id.btn_pay))
        dialog("支付失败")
        assertEquals("缴纳保证金", text(pay, R.id.btn_pay))
    }

    // Paid (as only a test may set it): the backend records the deposit from Alipay's notice, so
    // the deposit now leads to its records; the refund; afterwards the deposit leads to paying again.
    @Test
    @Config(shadows = [ShadowPaidPayTask::class])
    fun depositRecordsAndRefund() {
        val account = account()
        payDeposit(account)
        val info = next(account.findViewById(R.id.ll_bzj))
        find(info, "保证金缴纳")
        find(info, "999.00")
        tap(info.findViewById(R.id.btn_return_money))
        press(dialog("确定需要退保证金？"))
        press(dialog("提现成功！"))
        assertTrue(info.isFinishing)
        assertTrue(next(account.findViewById(R.id.ll_bzj)) is EarnestMoneyActivity)
    }

    // The refund rules: not within 30 days of the last order, not with a debt.
    @Test
    @Config(shadows = [ShadowPaidPayTask::class])
    fun refundRefusedWithin30DaysOfAnOrder() {
        AppDriver.resetBackend(MoneySteps.seed { db ->
            db.getAsJsonArray("workOrders").add(JsonParser.parseString("""{"taskNo": "WO1", "price": "10.00", "taskStatus": "3",
                "finishTime": "$now", "workerId": "CS10001"}"""))
        })
        val account = account()
        payDeposit(account)
        tap(next(account.findViewById(R.id.ll_bzj)).findViewById(R.id.btn_return_money))
        press(dialog("确定需要退保证金？"))
        dialog("停止接单未满30个自然日，暂不能退保证金")
    }

    @Test
    @Config(shadows = [ShadowPaidPayTask::class])
    fun refundRefusedWithDebt() {
        AppDriver.resetBackend(staff1("debtAmount" to "30.00"))
        val account = account()
        payDeposit(account)
        tap(next(account.findViewById(R.id.ll_bzj)).findViewById(R.id.btn_return_money))
        press(dialog("确定需要退保证金？"))
        dialog("存在未支付的扣罚欠款，暂不能退保证金")
    }

    // The bills, filtered by type; an invitation reward's detail and a work order's bill detail.
    @Test
    fun billsByTypeWithDetails() {
        val bills = next(account().findViewById(R.id.tv_account_mx))
        for (t in listOf("员工奖励金", "员工惩罚", "调度工单")) find(bills, t)
        tap(bills.findViewById(R.id.iv_right))
        click(bills, "邀请奖励")
        click(bills, "确定")
        AppDriver.waitUntil(what = "the filtered bills") { bills.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        val reward = next(find(bills, "员工奖励金"))
        assertTrue(reward is RewardAccountDetailActivity)
        for (t in listOf("王芳", "13900000011", "赵磊")) find(reward, t)

        tap(bills.findViewById(R.id.iv_right))
        click(bills, "邀请奖励")
        click(bills, "工单收入")
        click(bills, "确定")
        val detail = next(find(bills, "调度工单"))
        assertTrue(detail is AccountDetailsActivity)
        for (t in listOf("WO202511001", "19.20", "超时扣款")) find(detail, t)
    }

    // The pending income, 20 rows a page, the next page after the last row's time.
    @Test
    fun pendingIncomePagedByCursor() {
        AppDriver.resetBackend(MoneySteps.seed { db ->
            db.add("capitalFlows", JsonArray().apply {
                for (d in 1..25) add(JsonParser.parseString("""{"staffNo": "CS10001", "transName": "调度工单$d", "amount": "1.00",
                    "transTime": "2025-10-${"%02d".format(d)} 10:00:00", "accountStatusDesc": "待入账"}"""))
            })
        })
        val list = next(account().findViewById(R.id.ll_drz))
        find(list, "25.00元")
        find(list, "调度工单25")
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.waitUntil(what = "the first page") { rv.adapter!!.itemCount == 20 }
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        AppDriver.waitUntil(what = "the rest") { rv.adapter!!.itemCount == 25 }
        rv.scrollToPosition(24)
        find(list, "调度工单1")
    }

    // No card yet; a card bound with the bank chosen from the list; then shown.
    @Test
    fun bindBankCardWithChooser() {
        val account = account()
        val cards = next(account.findViewById(R.id.tv_bankcard))
        val bind = next(find(cards, "+ 添加银行卡"))
        assertTrue(bind is BindBankCardActivity)
        edits(bind)[0].setText("张伟")
        edits(bind)[1].setText("6225880112345678")
        click(next(bind.findViewById(R.id.tv_hasdriver)), "招商银行")
        AppDriver.waitUntil(what = "the chosen bank") { text(bind, R.id.tv_hasdriver) == "招商银行" }
        tap(bind.findViewById(R.id.btn_ok))
        AppDriver.waitUntil(what = "the card bound") { bind.isFinishing }
        val shown = next(account.findViewById(R.id.tv_bankcard))
        find(shown, "招商银行")
        find(shown, "6225880112345678")
    }

    // The card's four checks, in order, then the backend's: the holder must be the staff member.
    @Test
    fun bankCardChecks() {
        val bind = next(next(account().findViewById(R.id.tv_bankcard)).findViewById(R.id.ll_add_bankcard))
        fun submit(expected: String) {
            tap(bind.findViewById(R.id.btn_ok))
            press(dialog(expected))
        }
        submit("请填写持卡人姓名")
        edits(bind)[0].setText("李四")
        submit("请填写银行卡号")
        edits(bind)[1].setText("6225880")
        submit("请选择开户行")
        click(next(bind.findViewById(R.id.tv_hasdriver)), "工商银行")
        AppDriver.waitUntil(what = "the chosen bank") { text(bind, R.id.tv_hasdriver) == "工商银行" }
        submit("银行卡号有误")
        edits(bind)[1].setText("62258801")
        submit("持卡人须为本人")
        assertFalse(bind.isFinishing)
    }

    // All of the balance offered, part of it withdrawn to the bound card; the balance is lower after.
    @Test
    fun withdrawLowersBalance() {
        AppDriver.resetBackend(staff1("bankCards" to listOf(mapOf("cardId" to "BC5678", "bankName" to "招商银行", "bankAccountNo" to "6225880112345678"))))
        val withdraw = next(account().findViewById(R.id.tv_withdraw))
        find(withdraw, "356.50")
        tap(withdraw.findViewById(R.id.tv_all))
        assertEquals("356.50", withdraw.findViewById<EditText>(R.id.et_moeny).text.toString())
        withdraw.findViewById<EditText>(R.id.et_moeny).setText("100")
        val result = next(withdraw.findViewById(R.id.btn_ok))
        assertTrue(result is WithdrawResultActivity)
        find(result, "提现申请成功")
        val again = next(result.findViewById(R.id.btn_return))
        assertTrue(again is AccountActivity)
        find(again, "256.50")
    }

    // The withdrawal's checks: an amount is needed; the backend refuses more than the balance and no bound card.
    @Test
    fun withdrawRefusals() {
        val withdraw = next(account().findViewById(R.id.tv_withdraw))
        tap(withdraw.findViewById(R.id.btn_ok))
        press(dialog("请输入正确的提现金额"))
        for ((amount, refusal) in listOf("500" to "可提现余额不足", "100" to "请先绑定银行卡")) {
            withdraw.findViewById<EditText>(R.id.et_moeny).setText(amount)
            val result = next(withdraw.findViewById(R.id.btn_ok))
            find(result, "提现失败")
            press(dialog(refusal))
        }
    }

    // Today's, this month's and all finished orders, and the list of them; an order opens its detail.
    @Test
    fun workOrderStatistics() {
        AppDriver.resetBackend(MoneySteps.seed { db ->
            db.getAsJsonArray("workOrders").add(JsonParser.parseString("""{"taskNo": "WO1", "type": "洗车", "carPlateNo": "京A10003", "startParkNo": "P1001",
                "price": "18.50", "taskStatus": "3", "finishTime": "$now", "workerId": "CS10001"}"""))
        })
        val stats = next(workbench().findViewById(R.id.ll_today_tasks))
        AppDriver.waitUntil(what = "the counts") { AppDriver.texts(stats).containsAll(listOf("1", "3")) }
        for (t in listOf("京A10003", "西直门停车场", "已完成", "¥18.50")) find(stats, t)
        val rv = stats.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, rv.adapter!!.itemCount)
        rv.scrollToPosition(2)
        click(stats, "京A10002")
        val task = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals("WO202511001", task.getStringExtra("TASK_NO"))
    }
}
