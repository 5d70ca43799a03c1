/*
 * Runs the home screen: a map handled by MapPresenter, a bottom sheet with one park's details and
 * task list, and auth and training bottom views, all fed by MainViewModel LiveData. MapPresenter
 * callbacks set in initListener call ViewModel queries. The results come back through the
 * observers in observerUI, which redraw map markers, fill the sheet and open dialogs.
 * sheetBehavior and normalRecycleBottomSheetDialog are lateinit and assigned in init, so
 * initListener and any observer that uses them must run after init. LiveBus event codes trigger
 * refreshes, and a volume observer puts back the media volume when it drops to zero.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.widget.dp2px
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.Advert
import com.zendalia.qhzc.crowdsourcing.api.resp.AgreementDoc
import com.zendalia.qhzc.crowdsourcing.api.resp.ConfirmDocResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.bluetooth.StaffDialogUtil
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityMainBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalRecycleBottomSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.presenter.MapPresenter
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthActivity
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.main.vm.MainViewModel
import com.zendalia.qhzc.crowdsourcing.ui.main.vm.createTaskByHand
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.SkillCenterActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.MyTaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.train.TrainPreActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.workbench.MyWorkBenchActivity
import com.zendalia.qhzc.crowdsourcing.util.SPUtil
import com.zendalia.qhzc.crowdsourcing.util.TimeUtil
import com.zendalia.qhzc.crowdsourcing.util.VolumeChangeObserver
import com.zendalia.qhzc.crowdsourcing.util.VolumeUtil
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import com.zendalia.qhzc.crowdsourcing.widget.PopMyWindow
import com.zendalia.qhzc.crowdsourcing.widget.dialogbanner.BannerDialogFragment
import com.tencent.immer.BeaconReport
import com.zyyoona7.popup.EasyPopup
import kotlinx.android.synthetic.main.activity_main.*
import ldy.com.umeng.Statistics
import mqj.com.amap.AMapOnlyLocationUtil
import mqj.com.amap.MapUtil
import kotlin.system.exitProcess

/**
 * Implements the volume listener, fed by the VolumeChangeObserver registered in init, and the AMap
 * location listener, fed by AMapOnlyLocationUtil once getCity starts it.
 */
class MainActivity : AppBaseActivity<ActivityMainBinding,MainViewModel>(),
    VolumeChangeObserver.VolumeChangeListener, AMapLocationListener {

    /**
     * Hint popup anchored to iv_add_task. showHintPopWinow replaces it each time, and onDestroy
     * dismisses it.
     */
    private var mCirclePop: EasyPopup? = null

    private var mPopWindow: PopMyWindow? = null
    var mVolumeChangeObserver: VolumeChangeObserver? = null
    private lateinit var normalRecycleBottomSheetDialog: NormalRecycleBottomSheetDialog
    /**
     * Set by the first back press while the sheet is hidden, and cleared again 2000 ms later.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var sheetBehavior: BottomSheetBehavior<NestedScrollView>
    /**
     * Backing list shared with the task adapter. It is cleared and refilled in place, so the
     * adapter keeps the same list instance across results.
     */
    private val listTaskList=  ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean>()

    /**
     * Created on the first task-list result, then reused for every later one.
     */
    private lateinit var homeTaskListRecyclerViewAdaptor:HomeTaskListRecyclerViewAdaptor

    private val mapPresenter = MapPresenter()
    /**
     * Last city reported by the location callback. It is empty until the first fix and goes into
     * the add-task statistics value.
     */
    private var mCity: String? = ""

    /**
     * Scopes the ViewModel to this activity's viewModelStore through the application factory;
     * .value creates or fetches the instance right away.
     */
    override fun initViewModel(): MainViewModel {
        return ViewModelLazy(
            MainViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun getViewId(): Int = R.layout.activity_main

    override fun isLiveEventBusHere() = true

    override fun observerUI() {
        getViewModel().isShowAdd.observe(this, Observer {
            if (it) {

                // Posting waits until iv_add_task has been laid out, so the popup can anchor to
                // its real position.
                iv_add_task.post {
                    showHintPopWinow()
                }

            }
        })

        getViewModel().mTypeList.observe(this, Observer {
            // Each emission replaces the dialog's items with the converted type list and shows the
            // dialog again.
            normalRecycleBottomSheetDialog.setData(NormalRecycleBottomSheetDialog.covertData(it.toMutableList()))
            normalRecycleBottomSheetDialog.show(supportFragmentManager, "normalRecycleBottomSheetDialog")
        })

        // The online state sets the status text and shows or hides the refresh and filter buttons;
        // INVISIBLE keeps their layout space.
        getViewModel().mIsOnWorking.observe(this, Observer {isOnline->
            if (isOnline){
                tv_work_status.text="在线中"
                iv_refresh.visibility=View.VISIBLE
                iv_fillter.visibility=View.VISIBLE
            }else{
                tv_work_status.text=""
                iv_refresh.visibility=View.INVISIBLE
                iv_fillter.visibility=View.INVISIBLE
            }
        })

        getViewModel().mParksList.observe(this, Observer {
            mapPresenter.upadteMapParkMark(it!!)
        })
        getViewModel().mNeedUpdateParksList.observe(this, Observer {
            mapPresenter.upadteMapParkNum(it)
        })

        getViewModel().mNoNetPointTaskListBeanList.observe(this,Observer{
            mapPresenter.upadteNoParkTaskList(it)
        })

        getViewModel().taskListAndParkInfo.observe(this, Observer {
            if (it.result){
                // Holds the height taken by task rows, which is later added to the header height
                // to get the sheet's peek height.
                var dialogHeight=0
                it.getParkStationDetailInfoResp?.let {
                    tv_netpoint_name.text = it.getParkTypeText() + it.getParkNo()
                    tv_car_plate.text = it.getParkName()
                    tv_painqu.text =it.getRegionName()
                    tv_total_chewei.text = it.getParkingSpaceNumber()
                    tv_available_park_count.text = it.getAvailableParkSpace()
                    tv_address.text=it.getAdressAll()

                    val regionName = it.getRegionName()
                    val parkingSpaceNumber = it.getParkingSpaceNumber()
                    // The middle row is hidden only when both the region name and the space count
                    // are null or empty; if either has text, the row stays visible.
                    if ((regionName==null||regionName.length==0)&&(parkingSpaceNumber==null||parkingSpaceNumber.length==0)){
                        ll_middle.visibility=View.GONE
                    }else{
                        ll_middle.visibility=View.VISIBLE
                    }

                    mapPresenter.showMapThing(it.getPloygonPoints())
                }

                it.parkNoWorkOrderListResp?.let {
                    // Builds the adapter, layout manager and click handler once. A task click
                    // opens TaskActivity with that task's number.
                    if (!::homeTaskListRecyclerViewAdaptor.isInitialized){
                        homeTaskListRecyclerViewAdaptor=HomeTaskListRecyclerViewAdaptor(this,listTaskList)
                        recyclerView.adapter=homeTaskListRecyclerViewAdaptor
                        recyclerView.layoutManager=LinearLayoutManager(this)
                        homeTaskListRecyclerViewAdaptor.setOnTaskClickListener {
                            var bundle=Bundle()
                            bundle.putString("TASK_NO",it.getTaskNo())
                            startActivity(bundle,TaskActivity::class.java)
                        }
                    }
                    listTaskList.clear()
                    listTaskList.addAll(it.getList())
                    if (it.getList().size==0){
                        tv_empty.visibility=View.VISIBLE

                    }else{
                        tv_empty.visibility=View.GONE
                    }
                    // Rows are counted at 105dp each, capped at two. Zero tasks give 0, so the
                    // peek equals the header height; one task gives 105dp; two or more give 210dp.
                    if (it.getList().size>2){
                        dialogHeight+=dp2px(this,210f).toInt()
                    }else{
                        dialogHeight+=dp2px(this,it.getList().size*105f).toInt()
                    }
                }
                // Posting on header_view makes sure its height is measured before the peek height
                // is set and the sheet is collapsed.
                if (this::sheetBehavior.isInitialized){
                    header_view.post {
                        sheetBehavior.peekHeight=header_view.height+dialogHeight
                        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }else{
                // A failed lookup shows only the hint message and leaves the sheet and the map as
                // they were.
                showSingleDialog(it.hintMsg)
            }
        })
        getViewModel().myTaskNum.observe(this, Observer {
            binding?.myWorkNumBean = it
        })

        // Pushes both status beans into the views and shows or hides each view. When either view
        // is shown, the park polygon and the markers are cleared from the map.
        getViewModel().mAuthResultStatusMut.observe(this, Observer {
            authBottomView.setAuthStatus(it.authStatusBean)
            trainBottomSheetView.setTrainStatusBean(it.trainStatusBean)
            if (it.isShowAuthView ){
                authBottomView.show()
            }else{
                authBottomView.hideSialog()
            }

            if (it.isShowTrianView ){
                trainBottomSheetView.show()
            }else{
                trainBottomSheetView.hideBottomDialog()
            }

            if (it.isShowAuthView ||it.isShowTrianView ){
                mapPresenter.hideMapThing()
                mapPresenter.clearParks()
            }

        })

        getViewModel().mIOfflineTrainingOk.observe(this, Observer {//离线培训信息提交成功
            sendEvent(LiveBusEventMessage(8))
        })
        // When everything reports OK, the training sheet closes and the certification status is
        // queried again with true.
        getViewModel().mAllOk.observe(this, Observer {
            if (it){
                trainBottomSheetView.hideBottomDialog()
                getViewModel().queryStaffCertifyStatus(true)
            }
        })

        // Opens the online training screen only when the ViewModel allows it; otherwise asks the
        // user to finish the steps in order.
        getViewModel().mIsJump2OnlineStudy.observe(this, Observer {
            if (it){
                startActivity(Intent(this,TrainPreActivity::class.java))
            }else{
                showSingleDialog("请按照顺序完成任务")
            }
        })

        // A non-null ad list creates a new banner fragment, which is kept in mBannerDialogFragment
        // and shown.
        getViewModel().adurlsMult.observe(this, Observer {
            if (it!=null){
                mBannerDialogFragment = BannerDialogFragment.nweInstance(it as ArrayList<Advert>)
                mBannerDialogFragment.show(supportFragmentManager, "tag")
            }
        })


        // The agreement dialog appears only when the response says confirmation is needed.
        getViewModel().agreementDocResp.observe(this, Observer {
            (it as ConfirmDocResp)?.let {
                if (it.needConfirm()){
                    showAgreementConfirmDialog(it.csDocManagerVos)
                }
            }
        })

    }

    private lateinit var mBannerDialogFragment: BannerDialogFragment

    /**
     * MapPresenter gets the map view before initListener registers its callbacks. The volume
     * receiver registered here is unregistered in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        mapPresenter.init(this,home_map)
        binding?.mainViewModel = getViewModel()
        sheetBehavior = BottomSheetBehavior.from(nestedScrollView)
        normalRecycleBottomSheetDialog= NormalRecycleBottomSheetDialog("清空","确定","工单类型")
        BeaconReport.init(applicationContext, "YOUR_BEACON_APP_KEY")

        //初始化
        mVolumeChangeObserver = VolumeChangeObserver(this)
        //设置监听
        mVolumeChangeObserver?.setVolumeChangeListener(this)
        //注册Receiver
        mVolumeChangeObserver?.registerReceiver()
    }

    /**
     * Connects the button clicks and the MapPresenter callbacks to ViewModel calls and screen
     * navigation.
     */
    override fun initListener() {
        iv_add_task.setOnSingleClickListener {
            // Counts add-task taps; onPause resets the count to 0.
            mapPresenter.mClickIndex = mapPresenter.mClickIndex + 1
            val map = HashMap<String, String>(1)
            // Logged-in user cached as JSON in the key-value store
            var loginResp: StaffAppLoginResp? = null
            // Any failure while reading or parsing the cached login object is swallowed. loginResp
            // then stays null, and the event is sent with an empty map.
            try {
                val roomBean = KvpRoomHelper.getRoomDao().get("USER_OBJ")
                if (roomBean?.objJsonStrValue != null) {
                    val value = roomBean.objJsonStrValue!!
                    if (value.isNotEmpty()) {
                        try {
                            loginResp = JsonUtil.getGson().fromJson(value, StaffAppLoginResp::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // The map gets at most one entry, keyed by the city id. Its value joins the current
            // city, the customer name, the staff number and the current time.
            loginResp?.let { map["${it.cityId}"] = "$mCity&${it.custName}${it.staffNo}/${TimeUtil.now}" }
            Statistics.INSTANCE.staffEvent(this, "AITASK_CLICK", map)
            getViewModel().createTaskByHand()
        }

        normalRecycleBottomSheetDialog.setOnBtnOkLisener(object : NormalRecycleBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(screen: String) {
                // The chosen filter is stored with '&' replaced by ';', so "a&b" is stored as
                // "a;b". The station list is then refreshed and the filter indicator checked
                // again.
                KvpRoomHelper.put("HOME_TASK_TYPE_FILLTER_PARAMS",screen.replace("&",";"))
                getViewModel().refreshParkStationList()
                getViewModel().checkFillterStaus()
            }

            override fun onCancel() {
                // Clearing removes the stored filter, refreshes the list with no filter and resets
                // the dialog's selections.
                KvpRoomHelper.deleteAll("HOME_TASK_TYPE_FILLTER_PARAMS")
                getViewModel().refreshParkStationList()
                getViewModel().checkFillterStaus()
                normalRecycleBottomSheetDialog.clearData()
            }
        })

        iv_fillter.setOnSingleClickListener {
            getViewModel().queryTypes()
        }

        // When the presenter asks for parks, the certification status is queried first, without
        // the true flag used elsewhere.
        mapPresenter.setGetParksFunc {
            getViewModel().queryStaffCertifyStatus()
        }

        mapPresenter.setHideFunc {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // A marker for a task without a netpoint opens TaskActivity directly with its task number.
        // Any other marker loads park info and the task list, which come back through
        // taskListAndParkInfo.
        mapPresenter.setMarkClickFunc {
            if (it.markType==ParkBean.PARK_TYPE.Companion.NO_NETPOINT_TASK_NUM){
                var bundle=Bundle()
                bundle.putString("TASK_NO",it.taskNo)
                var intent=Intent(this@MainActivity,TaskActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }else{
                getViewModel().getTaskListAndParkInfoWithParkNo(it)
            }
        }
        // On this presenter callback, ads and the add-button state are queried with the given
        // value, and a location request starts so that mCity gets filled.
        mapPresenter.setQueryAdsFunc {
            getViewModel().queryAds(it)
            getViewModel().queryShowAddBtn(it)
            getCity()
        }

        mapPresenter.setUpdateParkNoNumsFunc {
            getViewModel().updateMarks(it)
        }

        iv_location.setOnSingleClickListener {
            mapPresenter.moveMap2MyLocation()
        }

        rl_tasking.setOnSingleClickListener {
            startActivity(Intent(this@MainActivity,MyTaskActivity::class.java))
        }

        iv_refresh.setOnSingleClickListener {
            getViewModel().refreshParkStationList()
        }

        iv_home_me.setOnSingleClickListener {
            startActivity(Intent(this@MainActivity, MyWorkBenchActivity::class.java))
        }

        // Whenever the sheet reaches the hidden state, by drag, back press or code, the map
        // overlay is hidden as well.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    mapPresenter.hideMapThing()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        authBottomView.setOnBtnClick {
            startActivity(Intent(this, AuthActivity::class.java))
        }
        trainBottomSheetView.setOnStudyClick {
            getViewModel().jump2OnlineStudy()
        }

        trainBottomSheetView.setGoChooseSkillClick {
            startActivity(Intent(this, SkillCenterActivity::class.java))
        }

        // Shows the work-rules dialog. Agreeing updates the staff status, declining does nothing,
        // and tapping the rules title opens it in the web view.
        trainBottomSheetView.setOnBtnClick {
            StaffDialogUtil.showHintDialog4(this@MainActivity,
                    "做单须知",
                    "为了明确运维服务过程中您与运维需求客户、示例平台各方的权利义务，请您在开始运维工单前确认车况，并按照平台要求上传车损照片及车辆实拍照片。若在运维过程中发生的运维工单质量、生产安全相关的争议，您同意按照《运维须知及平台管控规则》进行处理。若您不同意以上规则，请勿开始运维工单。",
                    "《运维须知及平台管控规则》",
                    R.color.base_colorAccent,
                    "我同意",
                    "我不同意",
                object :StaffDialogUtil.OnDialogDoubleClickListener{
                    override fun onConfirm(view: View?) {
                        getViewModel().updateStaffStatus()
                    }

                    override fun onClose(view: View?) {
                    }

                }, object : StaffDialogUtil.ClickTextCallBack{
                    override fun call(flag: String?) {
                        val bundle = Bundle()
                        bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://protocol.example/protocolFiles.html#/")
                        val intent = Intent(this@MainActivity, LdyStaffWebViewActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                })
        }


    }

    override fun onBundle(bundle: Bundle) {
    }

    /**
     * Each activity lifecycle call is passed on to home_map, so the map view follows the
     * activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        home_map.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        home_map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        home_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        home_map.onPause()
        // Resets the add-task tap count each time the screen loses the foreground.
        mapPresenter.mClickIndex=0
    }

    override fun onDestroy() {
        super.onDestroy()
        home_map.onDestroy()
        mCirclePop?.dismiss()
        mVolumeChangeObserver?.unregisterReceiver()
    }

    /**
     * While the sheet is visible, back only hides it. Once it is hidden, a second press within
     * 2000 ms finishes the activity and exitProcess(0) ends the whole process.
     */
    override fun onBackPressed() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN){
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                exitProcess(0)
            }

            this.doubleBackToExitPressedOnce = true
            showToast("再按一次返回键退出程序")
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }else{
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

    /**
     * Each code is checked separately. Codes 1–3 reset and refresh the map, 4 and 5 reload the
     * cached auth status, 7 and 16 query certification again, and 14 also hides the auth view
     * first. Any other code is ignored.
     */
    override fun onEventComing(helper: LiveBusEventMessage) {
        if (helper.code==1||helper.code==2||helper.code==3){
            //刷新首页
            mapPresenter.hideMapThing()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            getViewModel().refreshParkStationList()
        }
        if (helper.code==4){//刷新权限
            // Reads the auth status JSON from the key-value store. Any read or parse failure
            // leaves bean null and the auth view unchanged.
            var bean: AuthStatusBean? = null
            try {
                val roomBean = KvpRoomHelper.getRoomDao().get("USER_AUTH_STATUS")
                if (roomBean?.objJsonStrValue != null) {
                    val value = roomBean.objJsonStrValue!!
                    if (value.isNotEmpty()) {
                        try {
                            bean = JsonUtil.getGson().fromJson(value, AuthStatusBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            bean?.let { authBottomView.setAuthStatus(it) }
        }
        if (helper.code==5){
            var bean: AuthStatusBean? = null
            try {
                val roomBean = KvpRoomHelper.getRoomDao().get("USER_AUTH_STATUS")
                if (roomBean?.objJsonStrValue != null) {
                    val value = roomBean.objJsonStrValue!!
                    if (value.isNotEmpty()) {
                        try {
                            bean = JsonUtil.getGson().fromJson(value, AuthStatusBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            bean?.let { authBottomView.setAuthStatus(it) }
        }

        if (helper.code==7||helper.code==16){
            getViewModel().queryStaffCertifyStatus(true)
        }

        if (helper.code==14){
            authBottomView.hideSialog()
            getViewModel().queryStaffCertifyStatus(true)
        }

    }


    /**
     * Builds the body from an intro, the first five document names one per line, and "更多" when
     * there are more than five; seven documents give five names plus that marker. The name block
     * is also passed as the highlighted text. The dialog cannot be cancelled: agreeing confirms,
     * and declining closes this activity.
     */
    private fun showAgreementConfirmDialog(list: List<AgreementDoc>?){
        var content=StringBuilder()
        var colorTip=StringBuilder()
        content.append("尊敬的用户，此次更新了以下文档，请您仔细阅读以下更新的文档，并点击确定操作后，示例平台将继续为您服务。\n\n")
        list?.forEachIndexed { index, agreementDoc ->
            if (index<5){
                colorTip.append(agreementDoc.docName)
                colorTip.append("\n")
            }
        }
        if (list != null && list.size >5){
            colorTip.append("更多")
        }
        content.append(colorTip)
        StaffDialogUtil.showHintDialog4(this@MainActivity,
            "规则更新",
            content.toString(),
            colorTip.toString(),
            R.color.base_colorAccent,
            "我同意",
            "我不同意",
            object :StaffDialogUtil.OnDialogDoubleClickListener{
                override fun onConfirm(view: View?) {
                    getViewModel().agreementConfirmClick()
                }

                override fun onClose(view: View?) {
                    this@MainActivity.finish()
                }

            }, object : StaffDialogUtil.ClickTextCallBack{
            override fun call(flag: String?) {
                val bundle = Bundle()
                bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://protocol.example/protocolFiles.html#/")
                val intent = Intent(this@MainActivity, LdyStaffWebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }).setCancelable(false)

    }

    /**
     * 显示提示浮标
     */
    fun showHintPopWinow() {
        // Makes the add button visible and dismisses any earlier popup, so only one hint shows at
        // a time. It then anchors the hint to the button, offset by -75dp and -10dp.
        iv_add_task.visibility=View.VISIBLE
        mCirclePop?.dismiss()
        mCirclePop=EasyPopup.create().setContentView(this, R.layout.popwindow_main_hint)
                .apply()

        mCirclePop?.showAtAnchorView(
                iv_add_task,
                2,
                3,
                dp2px(this@MainActivity,-75f).toInt(),
                dp2px(this@MainActivity,-10f).toInt()
        )

    }

    /**
     * Any touch dismisses mPopWindow if it is showing, and the event is still passed to super, so
     * the touch itself goes through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (null != mPopWindow && mPopWindow!!.isShowing) {
            mPopWindow!!.dismiss()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Saves the last nonzero volume and restores it when the volume drops to 0. Volume 6 saves 6;
     * a later 0 sets the media volume back to 6. With nothing saved, the default of -1 blocks the
     * restore. Exceptions are ignored.
     */
    override fun onVolumeChanged(volume: Int) {
        try {
            val spUtil = SPUtil(getContext(), "sysMediaVolume")
            if (volume > 0) {
                spUtil.putInt("sys_mediavolume", volume)
            }
            val mediaVolume = spUtil.getInt("sys_mediavolume", -1)
            if (mediaVolume > 0 && volume == 0) {
                VolumeUtil.getInstance(
                    getContext()
                ).setMediaVolume(mediaVolume)
                spUtil.putInt("sys_mediavolume", mediaVolume)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Initialises the map and location helpers, registers this activity as the listener and starts
     * locating. The result arrives in onLocationChanged.
     */
    private fun getCity(){
        MapUtil.INSTANCE.init(application)
        AMapOnlyLocationUtil.INSTANCE.init(this)
        AMapOnlyLocationUtil.INSTANCE.setLocationListener(this)
        AMapOnlyLocationUtil.INSTANCE.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Overwrites mCity with each reported city, so the latest fix wins.
        mCity=amapLocation!!.city
    }


}
