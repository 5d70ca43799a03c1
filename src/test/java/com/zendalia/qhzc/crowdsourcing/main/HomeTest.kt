package com.zendalia.qhzc.crowdsourcing.main

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.library_im.okhttp.OkhttpImServiceImpl
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.AppDriver
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CityBean
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthActivity
import com.zendalia.qhzc.crowdsourcing.ui.commom.ChooseCityActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.ChooseCarActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity
import com.zendalia.qhzc.crowdsourcing.ui.splash.SplashActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.MyTaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainPreActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.MyWorkBenchActivity
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import com.zendalia.qhzc.crowdsourcing.widget.dialogbanner.BannerDialogFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * The home screen: each job from the launcher and the password login against the backend
 * replacement, then the rules and branches they rest on. The user stands at 39.9087, 116.3975 in
 * Beijing (pom.xml), next to the seeded parks P1003 and P1004 and the order without a park.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        AppDriver.resetBackend()
        AppDriver.bindPushService()
    }

    // A staff member not yet certified gets the certification sheet, which leads to the certification.
    @Test
    fun uncertifiedStaffIsSentToCertification() {
        val home = home("13800000002", "Newbie123")
        val sheet = home.findViewById<View>(R.id.authBottomView)
        AppDriver.waitUntil(what = "the certification sheet") { expanded(sheet) }
        assertEquals("去身份认证", sheet.findViewById<TextView>(R.id.btn_to_auth).text.toString())
        assertEquals("", home.findViewById<TextView>(R.id.tv_work_status).text.toString())
        sheet.findViewById<View>(R.id.btn_to_auth).performClick()
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
    }

    // Certified but still a trainee: the training sheet, to the study or the skill centre.
    @Test
    fun traineeGetsTheTrainingSheet() {
        val home = home("13800000011", "Trainee123")
        val sheet = home.findViewById<View>(R.id.trainBottomSheetView)
        AppDriver.waitUntil(what = "the training sheet") { expanded(sheet) }
        assertFalse(expanded(home.findViewById(R.id.authBottomView)))
        sheet.findViewById<View>(R.id.tv_online_study).performClick()
        AppDriver.waitUntil(what = "the study") { started()?.component?.className == TrainPreActivity::class.java.name }
        sheet.findViewById<View>(R.id.tv_offline_train).performClick()
        assertEquals(SkillCenterActivity::class.java.name, started()!!.component!!.className)
    }

    // Online; the parks of the staff's city with their order counts; a park's sheet with its orders and
    // route; an order opens TaskActivity; the order without a park is a marker that opens it too.
    @Test
    fun parksWithTheirOrders() {
        val home = home()
        AppDriver.waitUntil(what = "the counts") { count(home, "P1003") == 2 && count(home, "P1004") == 1 }
        assertEquals("在线中", home.findViewById<TextView>(R.id.tv_work_status).text.toString())

        tap(home, 39.9101, 116.3962)
        assertEquals("WO202501006", started()!!.getStringExtra("TASK_NO"))

        tap(home, 39.9095, 116.3995)
        AppDriver.waitUntil(what = "the park sheet") { text(home, R.id.tv_car_plate) == "天安门东停车场" }
        assertEquals("自营网点P1003", text(home, R.id.tv_netpoint_name))
        assertEquals("3", text(home, R.id.tv_available_park_count))
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).any { it.matches(Regex("距离\\d+米")) })
        val rows = rows(home.findViewById(R.id.recyclerView))
        assertEquals(listOf("京A10003", "京A10004"), rows.map { it.findViewById<TextView>(R.id.tv_car_plate).text.toString() })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.tv_is_priority).visibility)
        rows[0].findViewById<View>(R.id.btn_ok).performClick()
        val task = started()!!
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals("WO202501003", task.getStringExtra("TASK_NO"))
    }

    // The chosen order types are stored and applied to the counts; clearing them brings all back.
    @Test
    fun orderTypeFilter() {
        val home = home()
        AppDriver.waitUntil(what = "the counts") { count(home, "P1003") == 2 && count(home, "P1004") == 1 }
        home.findViewById<View>(R.id.iv_fillter).performClick()
        clickText(filterDialog(home), "调度")
        clickText(filterDialog(home), "确定")
        assertEquals("1", KvpRoomHelper.get("HOME_TASK_TYPE_FILLTER_PARAMS", ""))
        AppDriver.waitUntil(what = "the filtered counts") { count(home, "P1003") == 1 && count(home, "P1004") == 0 && count(home, null) == null }
        assertTrue(home.viewModel.hasFilterParam.get())

        Thread.sleep(1600) // the filter button takes one tap per 1.5 s
        home.findViewById<View>(R.id.iv_fillter).performClick()
        clickText(filterDialog(home), "清空")
        AppDriver.waitUntil(what = "all counts") { count(home, "P1003") == 2 && count(home, "P1004") == 1 }
        assertFalse(home.viewModel.hasFilterParam.get())
    }

    // In a smart-dispatch city the button creates a dispatch order near the staff and shows its park;
    // a second one is refused while the first is open, and confirming shows that park again.
    @Test
    fun smartDispatch() {
        val home = home()
        val add = home.findViewById<View>(R.id.iv_add_task)
        AppDriver.waitUntil(what = "the dispatch button") { add.visibility == View.VISIBLE }
        add.performClick()
        AppDriver.waitUntil(timeoutMs = 30000, what = "the dispatch park") { text(home, R.id.tv_car_plate) == "天安门东停车场" }
        assertTrue(rows(home.findViewById(R.id.recyclerView)).any { it.findViewById<TextView>(R.id.tv_car_plate).text == "京A10008" })

        Thread.sleep(1600)
        add.performClick()
        val refusal = dialog(home, "您已有智能调度工单未完成，请先处理")
        home.findViewById<TextView>(R.id.tv_car_plate).text = ""
        clickText(refusal, "确认")
        AppDriver.waitUntil(what = "the park again") { text(home, R.id.tv_car_plate) == "天安门东停车场" }
    }

    // Outside the cities queryIntelligenceCity names, there is no dispatch button.
    @Test
    fun noDispatchOutsideSmartCities() {
        AppDriver.resetBackend("""{"intelligenceCities": []}""")
        val home = home()
        AppDriver.waitUntil(what = "the city check") { home.viewModel.isShowAdd.value == false }
        assertFalse(home.findViewById<View>(R.id.iv_add_task).visibility == View.VISIBLE)
    }

    // Documents updated since the staff confirmed them are shown; agreeing confirms them, so the next
    // start asks no more.
    @Test
    fun updatedDocumentsAreConfirmed() {
        AppDriver.resetBackend("""{"documents": [{"docId": "D1", "docName": "《用户服务协议》", "docVersion": "2.0", "docUrl": "https://service.example/files/doc-service.pdf"},
            {"docId": "D4", "docName": "《运维须知及平台管控规则》", "docVersion": "1.0", "docUrl": "https://service.example/files/doc-rules.pdf"}]}""")
        val home = home()
        val update = dialog(home, "规则更新")
        assertTrue(texts(update).any { it.contains("《用户服务协议》") && !it.contains("《运维须知") })
        clickText(update, "我同意")

        val again = AppDriver.launch(MainActivity::class.java)
        AppDriver.waitUntil(what = "the document check") { again.viewModel.agreementDocResp.value?.needConfirm() == false }
    }

    // Declining the updated documents leaves the home screen.
    @Test
    fun decliningUpdatedDocumentsClosesHome() {
        AppDriver.resetBackend("""{"documents": [{"docId": "D1", "docName": "《用户服务协议》", "docVersion": "2.0", "docUrl": ""}]}""")
        val home = home()
        clickText(dialog(home, "规则更新"), "我不同意")
        assertTrue(home.isFinishing)
    }

    // The trainee who agrees to the work rules on the training sheet becomes official staff and goes online.
    @Test
    fun workRulesPutTheTraineeOnline() {
        val home = home("13800000011", "Trainee123")
        val sheet = home.findViewById<View>(R.id.trainBottomSheetView)
        AppDriver.waitUntil(what = "the training sheet") { expanded(sheet) }
        sheet.findViewById<View>(R.id.btn_to_auth).performClick()
        clickText(dialog(home, "做单须知"), "我同意")
        AppDriver.waitUntil(what = "online") { text(home, R.id.tv_work_status) == "在线中" }
        assertFalse(expanded(sheet))
    }

    // After the first location the adverts of that city show as a banner.
    @Test
    fun advertBannerAfterFirstLocation() {
        val home = home()
        AppDriver.waitUntil(what = "the banner") { home.supportFragmentManager.findFragmentByTag("tag") is BannerDialogFragment }
        val banner = home.supportFragmentManager.findFragmentByTag("tag") as BannerDialogFragment
        assertEquals(1, (banner.requireView() as ViewPager2).adapter!!.itemCount)
    }

    // The badge counts the staff's claimed and running orders and opens them; the way to the workbench.
    @Test
    fun workOrderBadgeAndWorkbench() {
        AppDriver.resetBackend("""{"workOrders": [{"taskNo": "W1", "taskStatus": "1", "workerId": "CS10001"},
            {"taskNo": "W2", "taskStatus": "2", "workerId": "CS10001"}, {"taskNo": "W3", "taskStatus": "3", "workerId": "CS10001"}]}""")
        val home = home()
        val badge = home.findViewById<TextView>(R.id.tv_task_num)
        AppDriver.waitUntil(what = "the badge") { badge.visibility == View.VISIBLE && badge.text.toString() == "2" }
        home.findViewById<View>(R.id.rl_tasking).performClick()
        assertEquals(MyTaskActivity::class.java.name, started()!!.component!!.className)
        home.findViewById<View>(R.id.iv_home_me).performClick()
        assertEquals(MyWorkBenchActivity::class.java.name, started()!!.component!!.className)
    }

    // The real-time switch turns the push connection on (TCP_IS_OPEN); the IM socket connects and its
    // heartbeat is answered.
    @Test
    fun realTimeSwitchAndImConnection() {
        home()
        AppDriver.waitUntil(what = "the switch") { KvpRoomHelper.get("TCP_IS_OPEN", false) }
        AppDriver.waitUntil(timeoutMs = 30000, what = "the heartbeat answer") {
            OkhttpImServiceImpl.getInstance().isConnect && ShadowLog.getLogsForTag("onMsgReceived").any { it.msg.contains("LINK_CHECK") }
        }
    }

    // A dictionary entry "0" turns the real-time connection off.
    @Test
    fun realTimeSwitchOff() {
        KvpRoomHelper.put("TCP_IS_OPEN", true)
        AppDriver.resetBackend("""{"dataDicts": {"t_car_real_status_switch": [{"dictkey": "0", "dictValue": "关闭"}]}}""")
        val home = home()
        AppDriver.waitUntil(what = "the switch") { !KvpRoomHelper.get("TCP_IS_OPEN", true) && home.viewModel.hasRequestOpenTcpSwitch }
    }

    // From the certification form, the business cities sorted under letter headers; the chosen one
    // comes back to the form.
    @Test
    fun chooseCityForTheForm() {
        val home = home("13800000012", "Ready1234")
        val sheet = home.findViewById<View>(R.id.authBottomView)
        AppDriver.waitUntil(what = "the certification sheet") { expanded(sheet) }
        assertEquals("去填写资料", sheet.findViewById<TextView>(R.id.btn_to_auth).text.toString())
        sheet.findViewById<View>(R.id.btn_to_auth).performClick()
        val auth = AppDriver.nextScreen() as AuthActivity
        auth.findViewById<View>(R.id.tv_choose_city).performClick()
        val choose = AppDriver.nextScreen() as ChooseCityActivity
        val list = choose.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.waitUntil(what = "the cities") { list.adapter!!.itemCount > 0 && text(choose, R.id.tv_located_city) == "北京市" }
        val rows = rows(list)
        assertEquals(listOf("B", "保定市", "北京市", "C", "成都市", "S", "上海市"), rows.map { texts(it).first() })
        clickText(rows[2], "北京市")
        assertTrue(choose.isFinishing)
        val result = shadowOf(choose).resultIntent
        assertEquals("110100", result.getParcelableExtra<CityBean>(ChooseCityActivity.RESULT_CITY_PARAM)!!.cityid)
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        assertEquals("北京市", text(auth, R.id.tv_choose_city))
    }

    // Choosing a car for an order (ChooseCarActivity with its extras): the park's running cars free of
    // other orders, the order's own car recommended; the chosen car goes to TaskActivity with the order.
    @Test
    fun chooseCarForAnOrder() {
        home()
        val order = JsonUtil.getGson().fromJson("""{"taskNo": "WO202501003", "type": "调度", "taskType": "1", "carPlateNo": "京A10003",
            "startParkNo": "P1003", "startParkName": "天安门东停车场", "price": "22.00", "taskStatus": "0"}""", ParkNoWorkOrderListResp.TaskListBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCarActivity::class.java)
                .putExtras(Bundle().apply { putParcelable(ChooseCarActivity.TASKLISTBEAN, order) })
        val choose = AppDriver.launch(ChooseCarActivity::class.java, intent)
        val list = choose.findViewById<RecyclerView>(R.id.rv)
        AppDriver.waitUntil(what = "the cars") { list.adapter!!.itemCount > 0 }
        val rows = rows(list)
        val plates = rows.map { row -> texts(row).first { it.startsWith("京") } }
        assertEquals(listOf("京A10003", "京A10004", "京A10008"), plates)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.tv_tj).visibility })
        rows[2].findViewById<View>(R.id.cons_bg).performClick()
        val task = started()!!
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        val bean = task.extras!!.getParcelable<TaskDetailBeanResp>("TASK_DETAILS_BEAN")!!
        assertEquals("京A10008" to "WO202501003", bean.carPlateNo to bean.workerOrderNo)
    }

    /** From the launcher through the password login to the home screen. */
    private fun home(phone: String = "13800000001", pwd: String = "Pass1234"): MainActivity {
        AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.awaitScreen() as LoginWithPwdActivity
        AppDriver.waitUntil(what = "the documents") { login.viewModel.isLong.value != null }
        login.findViewById<TextView>(R.id.login_number).text = phone
        login.findViewById<TextView>(R.id.et_pwd).text = pwd
        login.findViewById<CheckBox>(R.id.rb_right).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        return AppDriver.awaitScreen() as MainActivity
    }

    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun expanded(sheetView: View) =
            BottomSheetBehavior.from(sheetView.findViewById<NestedScrollView>(R.id.nestedScrollView)).state == BottomSheetBehavior.STATE_EXPANDED

    /** The order count on a park's marker on screen (the order marker's, for parkNo null), null without a marker. */
    private fun count(home: MainActivity, parkNo: String?): Int? = home.findViewById<MapView>(R.id.home_map).map.mapScreenMarkers
            .map { it.`object` as ParkBean }.firstOrNull { it.parkNo == parkNo }?.taskNumber

    /** Taps the map at a place, the camera being on the user at zoom 16 (256-pixel Web Mercator tiles). */
    private fun tap(home: MainActivity, lat: Double, lon: Double) {
        val map = home.findViewById<MapView>(R.id.home_map)
        val size = 256 * 2.0.pow(16)
        fun x(lon: Double) = (lon + 180) / 360 * size
        fun y(lat: Double) = sin(lat * PI / 180).let { (0.5 - ln((1 + it) / (1 - it)) / (4 * PI)) * size }
        val px = x(lon) - x(116.3975) + map.width / 2.0
        val py = y(lat) - y(39.9087) + map.height / 2.0
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px.toFloat(), py.toFloat(), 0))
    }

    /** The window of the dialog on show over the screen that has text. */
    private fun dialog(screen: Activity, text: String): View {
        var window: View? = null
        AppDriver.waitUntil(what = "a dialog with \"$text\"") {
            window = ShadowDialog.getShownDialogs().filter { it.isShowing && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.contains(screen) }.map { it.window!!.decorView }
                    .firstOrNull { texts(it).contains(text) }
            window != null
        }
        return window!!
    }

    private fun filterDialog(home: MainActivity): View {
        var dialog: DialogFragment? = null
        AppDriver.waitUntil(what = "the type filter") {
            dialog = home.supportFragmentManager.findFragmentByTag("normalRecycleBottomSheetDialog") as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        return dialog!!.dialog!!.window!!.decorView
    }

    /** The rows of a list, laid out. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the visible view under root showing exactly text. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        AppDriver.waitUntil(what = "\"$text\"") { find(root) != null }
        find(root)!!.performClick()
    }
}
