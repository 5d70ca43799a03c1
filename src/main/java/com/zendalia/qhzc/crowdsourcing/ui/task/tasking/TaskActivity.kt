/*
 * Drives one work-order screen over a map: it loads the order, shows it in three bottom sheets,
 * and runs the claim, start and finish actions through TaskViewModel, Bluetooth car control and
 * photo capture. onBundle supplies either an order number or a whole order bean. Once the map's
 * permission callback fires, the order details are queried, and the taskDetailsMut observer
 * decides whether Bluetooth info is fetched and whether car-status polling runs or stops. init
 * must run before observerUI and initListener, because controlCarHelper, photoLogicPresenter,
 * normalSheetDialog and the sheet behaviors are lateinit and are first assigned there. Buttons,
 * dialogs and LiveBus events all send their actions back into the view model, passing along the
 * helper's connection state, the picked photos and the remark text.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.PermissionUtil
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityTaskBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.OnSheetItemClickListener
import com.zendalia.qhzc.crowdsourcing.dialog.showNewSingleDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showTipDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.map.AMapUtil
import com.zendalia.qhzc.crowdsourcing.presenter.MapPresenter
import com.zendalia.qhzc.crowdsourcing.presenter.PhotoLogicPresenter
import com.zendalia.qhzc.crowdsourcing.ui.account.EarnestMoneyActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter.LivenessPresenter
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.AbnormalReportingActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm.TaskViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils

/**
 * The map, the sheets and all dialogs are tied to the activity's lifecycle, and the MapView
 * lifecycle calls are passed on by hand in the overrides at the end.
 */
class TaskActivity : AppBaseActivity<ActivityTaskBinding, TaskViewModel>() {
    /**
     * Set in init and also bound into the layout; its isConnected flag goes into the start and
     * finish calls, and openDoor receives the helper itself.
     */
    lateinit var controlCarHelper: ControlCarHelper
    /**
     * Used only to key the first details query; the details observer sets it to null, so any later
     * run of the permission callback falls back to taskNo.
     */
    private var mTaskDetailBeanResp: TaskDetailBeanResp? = null
    private lateinit var normalSheetDialog: NormalSheetDialog
    lateinit var photoLogicPresenter: PhotoLogicPresenter
    /**
     * Listeners and canfinish move these three sheets so that one is collapsed or expanded and the
     * other two are hidden.
     */
    private lateinit var sheetTaskDealingBehavior: BottomSheetBehavior<NestedScrollView>
    private lateinit var sheetTaskDetailsBehavior: BottomSheetBehavior<NestedScrollView>
    private lateinit var sheetTaskFinishBehavior: BottomSheetBehavior<NestedScrollView>
    /**
     * Fallback key for the details query, and the WORKNO extra sent to quality feedback.
     */
    var taskNo: String? = null
    var mLivenessPresenter: LivenessPresenter = LivenessPresenter() // 活体检测
    private val mapPresenter = MapPresenter()

    companion object {
        const val TASK_NO = "TASK_NO"
        const val TASK_DETAILS_BEAN = "TASK_DETAILS_BEAN"
    }

    /**
     * The ViewModel is resolved against this activity's viewModelStore with the application
     * factory, so the same TaskViewModel instance is kept across configuration changes.
     */
    override fun initViewModel(): TaskViewModel = ViewModelLazy(TaskViewModel::class,
            { viewModelStore }, { ViewModelProvider.AndroidViewModelFactory(application) }).value
    override fun getViewId() = R.layout.activity_task
    /**
     * Either key may be missing and read as null; the permission callback in initListener handles
     * both being null.
     */
    override fun onBundle(bundle: Bundle) {
        taskNo = bundle.getString(TASK_NO)
        mTaskDetailBeanResp = bundle.getParcelable(TASK_DETAILS_BEAN)
    }

    override fun isLiveEventBusHere() = true
    override fun observerUI() {
        // Renting is checked elsewhere; a true value only asks for confirmation, then starts the
        // task with the current Bluetooth state.
        viewModel.isRent.observe(this, Observer {
            if (it) {
                showTwoDialog("车辆为已租状态，是否继续开始工单？", "开始", {
                    viewModel.startTask(controlCarHelper.isConnected)
                }, "取消")
            }
        })
        viewModel.tipRespMut.observe(this, Observer {
            // The dialog appears only when safetyTip is exactly "1"; a null response or any other
            // value shows nothing.
            if (it != null && !TextUtils.isEmpty(it.safetyTip) && it.safetyTip == "1") {
                showNewSingleDialog("温馨提示", resources.getString(R.string.task_tip))
            }
        })
        viewModel.taskDetailsMut.observe(this, Observer { taskDetailBeanResp ->
            mTaskDetailBeanResp = null
            controlCarHelper.setTaskDetailBeanResp(taskDetailBeanResp)

            // The logged-in user is read as JSON under "USER_OBJ"; a missing row, an empty string,
            // bad JSON or any other exception leaves userInfo null.
            var userInfo: StaffAppLoginResp? = null
            try {
                val string = KvpRoomHelper.getRoomDao().get("USER_OBJ")?.objJsonStrValue
                if (!string.isNullOrEmpty()) {
                    try {
                        userInfo = JsonUtil.getGson().fromJson(string, StaffAppLoginResp::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
            }
            binding.userInfo = userInfo

            //初始化蓝牙连接
            if (taskDetailBeanResp.isDealing || (taskDetailBeanResp.isWaitStart && (userInfo == null
                        || userInfo.staffNo == null || userInfo.staffNo == taskDetailBeanResp.workerId))) {
                controlCarHelper.getBluetoothInfo()
            }
            // Polling of car status and the refuel result runs only for an order in progress that
            // belongs to this user (or to an unknown user); every other case stops polling.
            if (taskDetailBeanResp.isDealing && (userInfo == null || userInfo.staffNo == null
                        || userInfo.staffNo == taskDetailBeanResp.workerId)) {
                viewModel.qeuryCarStatusInTime()
                viewModel.queryAddOliResult()
            } else {
                viewModel.stopQueryStatusInTime(true)

            }
            mapPresenter.hideMapThing()
            // The map is redrawn from this order each time the details LiveData emits.
            mapPresenter.showTaskDetaislWithMap(taskDetailBeanResp)
            binding.taskDetailBeanResp = taskDetailBeanResp
        })

        //连接状态监听
        controlCarHelper.onBloothStatusMut.observe(this, Observer {
            binding.bluttoothConnectInfo = it
        })
        //质量反馈监听
        controlCarHelper.onFeedbackStatusMut.observe(this, Observer {
            // Only result "1" asks for feedback. Both buttons open QualityFeedbackActivity: "不满意"
            // sends QUALITY "1" and "满意" sends "0". taskNo!! throws if the screen was opened with
            // only the order bean.
            if (it.result.equals("1")) {
                showTipDialog("洗车质量反馈", resources.getString(R.string.msg),
                        "不满意", {
                    val bundle = Bundle()
                    bundle.putString("QUALITY", "1")
                    bundle.putString("CAR_PLATENO", viewModel.taskDetailsMut.value!!.carPlateNo)
                    bundle.putString("WORKNO", taskNo!!)
                    val intent = Intent(this@TaskActivity, QualityFeedbackActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }, "满意", {
                    val bundle = Bundle()
                    bundle.putString("QUALITY", "0")
                    bundle.putString("CAR_PLATENO", viewModel.taskDetailsMut.value!!.carPlateNo)
                    bundle.putString("WORKNO", taskNo!!)
                    val intent = Intent(this@TaskActivity, QualityFeedbackActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                })
            }
        })

        // Any emission opens the deposit screen; the emitted value itself is ignored.
        viewModel.jump2PayActivity.observe(this, Observer {
      startActivity(Intent(this@TaskActivity, EarnestMoneyActivity::class.java))})

        viewModel.getCarRealStatusByCarNoRespMut.observe(this,
                Observer { binding.getCarRealStatusByCarNoTcpResp = it })

        viewModel.startFaceMatching.observe(this, Observer {
            // This is the first step of a chain: confirm, then get camera and audio permission
            // from the activity that ContextProvider currently holds, then run the liveness check.
            showTwoDialog("为了您的安全，每日认领工单前请先确认是本人操作", "确定", {
                PermissionUtils.with(ContextProvider.get().activity!!).requestPermission({
                    mLivenessPresenter.getBaiduNewLinevess()
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            })
        })
        // The chain ends here: a passed liveness check claims the task.
        mLivenessPresenter.authWithLifeResultBeanMult.observe(this, Observer {
            if (it) viewModel.takeTask()
        })
        viewModel.isAddOliRecord.observe(this, Observer {
            var drawable = getDrawable(R.drawable.add_oli_icon)
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be
            // set first or the icon draws with empty bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (it) {
                findViewById<TextView>(R.id.tv_add_oli).setCompoundDrawables(drawable, null, null, null)
            } else {
                findViewById<TextView>(R.id.tv_add_oli).setCompoundDrawables(drawable, null, null, null)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // The map does not load parks on its own and does not react to clicks, so it only shows
        // what showTaskDetaislWithMap draws.
        mapPresenter.init(this, findViewById<MapView>(R.id.home_map))
                .setIsDefaultRequestParks(false)
                .setIsOnMapAndMarkClick(false)
                .setRefreshtParksNum(false)
        findViewById<TextView>(R.id.tv_title).text = "工单详情"
        // Must be created before observerUI runs, because the observers read it at once.
        controlCarHelper = ControlCarHelper(this)
        sheetTaskDetailsBehavior = BottomSheetBehavior.from(findViewById<NestedScrollView>(R.id.nestedScrollView_task_detals))
        sheetTaskDealingBehavior = BottomSheetBehavior.from(findViewById<NestedScrollView>(R.id.nestedScrollView_task_bottom))
        sheetTaskFinishBehavior = BottomSheetBehavior.from(findViewById<NestedScrollView>(R.id.nestedScrollView_task_finish))
        binding.controlCarHelper = controlCarHelper
        photoLogicPresenter = PhotoLogicPresenter(this, findViewById<RecyclerView>(R.id.recyclerview), viewModel)
        // Photos are handled under save type "PW"; the presenter also receives activity results
        // and instance-state saves below.
        photoLogicPresenter.setSaveType("PW")
        photoLogicPresenter.init()
        normalSheetDialog = NormalSheetDialog()
        normalSheetDialog.addSheetItem("渠道加油",
                OnSheetItemClickListener {
                    var mBundle = Bundle()
                    // The order's carNo and workerOrderNo go into the web page's query; if details
                    // have not loaded, the template writes the text "null".
                    mBundle.putString(LdyStaffWebViewActivity.URL_PARAM,
                            "https://m.fleet.example/app/gasStationService/gasStationList.html?another=cs&carId=${viewModel.taskDetailsMut.value?.carNo}&workerOrderNo=${viewModel.taskDetailsMut.value?.workerOrderNo}")
                    // Request code 1002. Whatever comes back, the refuel result is queried again.
                    startForResult(mBundle, 1002, LdyStaffWebViewActivity::class.java, { _, _, _ ->
                        viewModel.queryAddOliResult()
                    })
                })
        normalSheetDialog.addSheetItem("油卡加油",
                OnSheetItemClickListener {
                    var mBundle = Bundle()
                    // The tank capacity, order number and plate travel to AddOliActivity; a
                    // refresh after it returns arrives through LiveBus code 21.
                    mBundle.putString("tankCapacity", viewModel.taskDetailsMut.value?.tankCapacity)
                    mBundle.putString(TASK_NO, viewModel.taskDetailsMut.value?.workerOrderNo)
                    mBundle.putString("CAR_PALTE_NO", viewModel.taskDetailsMut.value?.carPlateNo)
                    val intent = Intent(this@TaskActivity, AddOliActivity::class.java)
                    intent.putExtras(mBundle)
                    startActivity(intent)
                })
        mLivenessPresenter.init(this, viewModel)//活体
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also handed to the photo presenter so it can pick up captured or chosen
        // images.
        photoLogicPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun initListener() {

        // The first details query waits until the map permission is granted. The bean is preferred
        // over taskNo, and a null field becomes the text "null" in the template.
        mapPresenter.setPermissionRequestOk {
            if (mTaskDetailBeanResp != null) {
                viewModel.queryTaskDetails("${mTaskDetailBeanResp?.workerOrderNo}", "${mTaskDetailBeanResp?.carNo}")
            } else {
                if (taskNo.isNullOrEmpty()) {
                    showSingleDialog("没有工单号!")
                } else {
                    viewModel.queryTaskDetails(taskNo!!)
                }
            }
        }

        findViewById<ConstraintLayout>(R.id.con_task_detaisl).setOnSingleClickListener {
            sheetTaskDealingBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sheetTaskFinishBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sheetTaskDetailsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Finishing is blocked while the view model still requires a refuel record; otherwise the
        // finish sheet takes over.
        findViewById<Button>(R.id.btn_close_task).setOnSingleClickListener {
            if (viewModel.isNeedShowAddOliDilaog()) {
                showSingleDialog("请先添加加油记录")
            } else {
                sheetTaskFinishBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetTaskDealingBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                sheetTaskDetailsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        findViewById<Button>(R.id.btn_submit_task).setOnSingleClickListener {
            showTwoDialog("是否结束任务？", "确定", {
                // The true flag marks a user-started finish; LiveBus code 20 makes the same call
                // with false. The trailing lambda opens abnormal reporting for this order when the
                // view model invokes it.
                viewModel.finishTask(true,
                        controlCarHelper.isConnected, photoLogicPresenter.getPics(),
                        findViewById<EditText>(R.id.et_remark).text.toString()) {
                    val intent = Intent(this@TaskActivity, AbnormalReportingActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putString(TASK_NO, viewModel.taskDetailsMut.value!!.workerOrderNo)
                    })
                    startActivity(intent)
                }
            })
        }

        findViewById<Button>(R.id.btn_start_task).setOnSingleClickListener {
            // The safety-tip query starts before the confirm dialog, so the tipRespMut observer
            // may show its own dialog on top.
            viewModel.querySafeTip()
            showTwoDialog("是否开始任务？", "确定", {
                viewModel.startTaskLogic(controlCarHelper.isConnected)
            })
        }
        findViewById<Button>(R.id.btn_rl_details).setOnSingleClickListener {
            showTwoDialog("是否认领该任务？", "确定", {
                viewModel.takeTask()
            })
        }
        findViewById<Button>(R.id.btn_finish_open).setOnSingleClickListener {
            viewModel.openDoor(controlCarHelper)
        }
        findViewById<Button>(R.id.btn_lock_open).setOnSingleClickListener {
            controlCarHelper.closeDoor()
        }
        findViewById<TextView>(R.id.tv_open_door).setOnSingleClickListener {
            viewModel.openDoor(controlCarHelper)
        }
        findViewById<TextView>(R.id.tv_add_oli).setOnSingleClickListener {
            normalSheetDialog.show(supportFragmentManager, "addOli")
        }

        // Navigation to the start or end park needs loaded details; before that, the !! throws.
        findViewById<TextView>(R.id.start_tv_km).setOnSingleClickListener {
            goMap(viewModel.taskDetailsMut.value!!.latitude,
                    viewModel.taskDetailsMut.value!!.longitude,
                    viewModel.taskDetailsMut.value!!.startParkName)
        }
        findViewById<TextView>(R.id.end_tv_km).setOnSingleClickListener {
            goMap(viewModel.taskDetailsMut.value!!.endLatitude,
                    viewModel.taskDetailsMut.value!!.endLongitude,
                    viewModel.taskDetailsMut.value!!.terminalParkName)
        }
    }

    /**
     * Only the latitude is checked. An empty value, or one containing "null" (as a template of a
     * null produces), shows a toast. The other values are concatenated, so a null longitude or
     * address reaches AMapUtil as "null".
     */
    private fun goMap(mLatitude: String?, mLongitude: String?, mAddress: String?) {
        if (TextUtils.isEmpty(mLatitude) || mLatitude!!.contains("null")) {
            showToast("暂无位置信息!")
            return
        }
        AMapUtil.startNavigationDriver(this, "" + mLatitude, "" + mLongitude, "" + mAddress)
    }

    /**
     * Code 20 with a String payload finishes the task without the confirm dialog; the payload
     * itself is not used. Code 21 refreshes the refuel result.
     */
    override fun onEventComing(helper: LiveBusEventMessage) {
        if (helper.code == 20 && helper.data is String) {
            viewModel.finishTask(false, controlCarHelper.isConnected,
                    photoLogicPresenter.getPics(), findViewById<EditText>(R.id.et_remark).text.toString()) {
                val intent = Intent(this@TaskActivity, AbnormalReportingActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putString(TASK_NO, viewModel.taskDetailsMut.value!!.workerOrderNo)
                })
                startActivity(intent)
            }
        }
        if (helper.code == 21) {
            viewModel.queryAddOliResult()
        }
    }

    /**
     * While an order is in progress, a back press first folds an open details or finish sheet back
     * to the dealing sheet and returns false. A second press, with both hidden, returns true.
     * Orders in any other state close at once.
     */
    private fun canfinish(): Boolean {
        if (binding.taskDetailBeanResp != null &&
                binding.taskDetailBeanResp!!.isDealing) {
            if (sheetTaskDetailsBehavior.state != BottomSheetBehavior.STATE_HIDDEN ||
                    sheetTaskFinishBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                sheetTaskFinishBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                sheetTaskDetailsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                sheetTaskDealingBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                return false
            }
        }
        return true
    }

    override fun onBackPressed() {
        // Returning without finish() keeps the activity open while canfinish only rearranges the
        // sheets.
        if (canfinish()) {
            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, which must already have run init: photoLogicPresenter is
        // lateinit, so an earlier call throws UninitializedPropertyAccessException.
        findViewById<MapView>(R.id.home_map).onCreate(savedInstanceState)
        photoLogicPresenter.recovertFromLocal(savedInstanceState)

        // The toolbar back icon follows the same two-step rule as the system back press.
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            if (canfinish()) {
                finish()
            }
        }
    }

    /** The BLE permission request of StaffBleService answers here. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is also passed to the shared PermissionUtil instance, whatever
        // the request code.
        PermissionUtil.get().permissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map and the photo list both keep their state in the same bundle that onCreate later
        // restores.
        findViewById<MapView>(R.id.home_map).onSaveInstanceState(outState)
        photoLogicPresenter.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each lifecycle callback forwarded from its host; onPause and onDestroy
        // below do the same.
        findViewById<MapView>(R.id.home_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.home_map).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.home_map).onDestroy()
    }
}
