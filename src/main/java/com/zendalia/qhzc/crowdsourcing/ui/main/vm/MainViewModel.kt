/*
 * Backs the main screen of a crowdsourcing staff app: it runs network and IM work in
 * viewModelScope and publishes results through MutableLiveData fields the UI observes. On create
 * it clears the cached home-task filter, asks the server whether the IM websocket should open, and
 * loads the agreement document. On start it queries the access way until that succeeds, and on
 * resume it refreshes the doing-task count and the filter flag. The certification path runs from
 * netQueryUserStatus to dealUserCerticalStatusLogic, which loads the park list only once auth and
 * training are both complete. Most launchers catch every Throwable and only log its cause, so a
 * failure leaves the LiveData values unchanged.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.zendalia.library_im.LDYims
import com.zendalia.library_im.bean.IMSMsg
import com.zendalia.library_im.config.IMoptions
import com.zendalia.library_im.interf.BaseImInterface
import com.zendalia.library_im.interf.CallBack
import com.zendalia.library_im.listener.IMMsgReceivedListener
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.req.FindParkListByCityReq
import com.zendalia.qhzc.crowdsourcing.api.req.QuerySysParamReq
import com.zendalia.qhzc.crowdsourcing.api.resp.Advert
import com.zendalia.qhzc.crowdsourcing.api.resp.ConfirmDocReq
import com.zendalia.qhzc.crowdsourcing.api.resp.ConfirmDocResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetParkStationDetailInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetTaskTypesResp
import com.zendalia.qhzc.crowdsourcing.api.resp.NoParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean
import com.zendalia.qhzc.crowdsourcing.ui.main.repository.MainRepository
import com.zendalia.qhzc.crowdsourcing.util.getStaffWorkCityId
import com.zendalia.qhzc.crowdsourcing.util.marker.ParkBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mqj.com.amap.MyLocation

/**
 * Implements both IM interfaces so that initLdyTcp can pass this instance to LDYims as the message
 * listener and as the switch provider.
 */
class MainViewModel(application: Application) : AppBaseViewModel(application), IMMsgReceivedListener, BaseImInterface {
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    companion object {
        const val TAG = "MainViewModel"
    }



    /**
     * Result holder for taskListAndParkInfo; both response fields are nullable, so observers must
     * handle a missing park detail or task list.
     */
    class TaskListAndParkInfo(var result: Boolean = false, var hintMsg: String = "",
                              var getParkStationDetailInfoResp: GetParkStationDetailInfoResp? = null,
                              var parkNoWorkOrderListResp: ParkNoWorkOrderListResp? = null)

    /**
     * Set only by an OK loadDocUpdate response; agreementConfirmClick later reads its document
     * list to build the confirmation request.
     */
    val agreementDocResp = MutableLiveData<ConfirmDocResp>()
    val mAuthResultStatusMut = MutableLiveData<AuthResultStatus>()
    var hasRequestOpenTcpSwitch = false
    /**
     * Guard against overlapping park-list loads: loadParkStationList sets it before the request
     * and clears it after the response has been handled.
     */
    private var isRequesting = false
    /**
     * Once this holds a non-empty list, getParkStationList returns without a request;
     * refreshParkStationList empties it in place to allow a reload.
     */
    val mParksList = MutableLiveData<ArrayList<ParkBean>>()
    /**
     * Starts false and is changed only by dealUserCerticalStatusLogic.
     */
    val mIsOnWorking = MutableLiveData(false)
    val mIOfflineTrainingOk = MutableLiveData<Boolean>()
    /**
     * Posted true only after both the document confirmation and the staff status update return OK.
     */
    val mAllOk = MutableLiveData<Boolean>()
    val mNeedUpdateParksList = MutableLiveData<ArrayList<ParkNoWorkOrderCountResp.CustListBean>>()
    val mNoNetPointTaskListBeanList = MutableLiveData<ArrayList<NoParkNoWorkOrderListResp.NoNetPointTaskListBean>>()
    val mIsJump2OnlineStudy = MutableLiveData<Boolean>()
    val mTypeList = MutableLiveData<List<GetTaskTypesResp.TypeBean>>()
    /**
     * Kept in sync with the stored filter by checkFillterStaus, which runs on every resume.
     */
    var hasFilterParam = ObservableBoolean()

    @InjectOwner()
    internal val mainRepository = MainRepository()

    val myTaskNum = MutableLiveData<MyWorkNumBean>()

    var isShowAdd = MutableLiveData<Boolean>()

    val adurlsMult = MutableLiveData<List<Advert>>()
    internal var listTypes = ArrayList<GetTaskTypesResp.TypeBean>()

    val taskListAndParkInfo = MutableLiveData<TaskListAndParkInfo>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The filter key is also deleted in onDestroy, so a filter saved during one screen
        // lifetime never carries over to the next; checkFillterStaus reports false until a filter
        // is saved again.
        KvpRoomHelper.deleteAll("HOME_TASK_TYPE_FILLTER_PARAMS")
        // The IM connection is opened only when the websocket status switch reports open. A
        // non-OK response or an exception never invokes the callback, so no connection is made.
        getSwitchFromServer(object : CallBack<Boolean> {
            override fun call(b: Boolean) {
                if (b) {
                    initLdyTcp()
                }
            }
        })
        // Runs alongside the switch query; neither call waits for the other.
        loadDocUpdate()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The real-time status switch is queried on every start until one OK response sets the
        // flag. After a failure it is retried on the next start.
        if(!hasRequestOpenTcpSwitch){
            queryAccessWay()
        }
    }

    private fun loadDocUpdate(){
        // Sends an empty request body; a non-OK response or an exception leaves agreementDocResp
        // untouched, and the log shows only the cause, which may be null.
        viewModelScope.launch{
            try {
                val loadDocUpdateInMessage = mainRepository.mainApi.loadDocUpdate(OutMessage<Any?>())
                if (RespCode.OK.equals(loadDocUpdateInMessage.responseCode)) {
                    agreementDocResp.value = loadDocUpdateInMessage.model
                }
            }catch (e: Throwable){
                Log.e(TAG, "loadDocUpdate: "+e.cause)
            }
        }


    }

    fun agreementConfirmClick(){
        viewModelScope.launch{
            try {
                val docNames = arrayListOf<String>()
                // If no documents were loaded, the list stays empty and an empty confirmation is
                // still sent.
                agreementDocResp.value?.csDocManagerVos?.let {
                    for(i in it){
                        docNames.add(i.docName)
                    }
                }
                val confirmDocInMessage = mainRepository.mainApi.confirmDoc(OutMessage<ConfirmDocReq>(ConfirmDocReq(docNames)))
                if (RespCode.OK.equals(confirmDocInMessage.responseCode)) {
                    // Success is only logged; a non-OK response is ignored without a hint to the
                    // user.
                    Log.d(TAG, "agreementConfirmClick: \u786e\u8ba4\u6210\u529f\uff01")
                }
            }catch (e: Throwable){
                Log.e(TAG, "agreementConfirmClick: "+e.cause)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Both refreshes run on every resume, so the task count and the filter flag are current
        // after returning from another screen.
        queryDoingTaskNum()
        checkFillterStaus()
    }

    /**
     * A read error or a missing or empty stored value all count as no filter; for example, a
     * stored value of "" sets hasFilterParam to false.
     */
    fun checkFillterStaus(){
        var isfill: String = ""
        try {
            val bean = KvpRoomHelper.roomDao.get("HOME_TASK_TYPE_FILLTER_PARAMS")
            if (!bean?.stringValue.isNullOrEmpty()) {
                // The cast holds because isNullOrEmpty has already ruled out a null value.
                isfill = bean?.stringValue as String
            }
        }catch (e: Exception){

        }
        hasFilterParam.set(!TextUtils.isEmpty(isfill))
    }

      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
          KvpRoomHelper.deleteAll("HOME_TASK_TYPE_FILLTER_PARAMS")
          // Disconnect errors are swallowed so that onDestroy completes even when the IM
          // connection was never initialised.
          try {
              LDYims.getInstance().disconnect()
          }catch (e: Exception){

          }


      }

    /**
     * The loading dialog is shown before queryAccessWayBlock suspends and hidden after it returns.
     */
    private fun queryAccessWay() {
        viewModelScope.launch{
            isShowLoading().postValue(LoadingDialogBean(true))
            queryAccessWayBlock()
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * Uses a single websocket server; connect is attempted only when init reports success.
     */
    fun initLdyTcp() {

        val serverlist = ArrayList<String>()
        serverlist.add("ws://push.example/websocket")

        val options = IMoptions.Builder()
            .setServerList(serverlist)
            .build()
        val init = LDYims.getInstance().init(getApplication<Application>(), options, this, null, this)
        if (init) {
            LDYims.getInstance().connect()
        }
    }


    /**
     * Incoming IM messages are only logged; no LiveData is updated.
     */
    override fun onMsgReceived(msg: IMSMsg?) {
        Log.d("onMsgReceived", msg.toString())
    }

    /**
     * Chains three steps: confirm a fixed document, update the staff status, then patch the cached
     * train status and post mAllOk. A non-OK confirmation posts nothing, and a non-OK status
     * update posts its responseMsg as a hint. Because the catch sits inside the coroutine, the
     * loading dialog is hidden at the end on every path.
     */
    fun updateStaffStatus() {
        viewModelScope.launch{
            isShowLoading().postValue(LoadingDialogBean(true))

            try {
                val docNames = arrayListOf<String>()
                docNames.add("\u300a\u8fd0\u7ef4\u987b\u77e5\u53ca\u5e73\u53f0\u7ba1\u63a7\u89c4\u5219\u300b")
                val confirmDocInMessage = mainRepository.mainApi.confirmDoc(OutMessage<ConfirmDocReq>(ConfirmDocReq(docNames)))
                if (RespCode.OK.equals(confirmDocInMessage.responseCode)) {
                    Log.d(TAG, "agreementConfirmClick: \u786e\u8ba4\u6210\u529f\uff01")
                    val updateStaffStatusInMessage = mainRepository.mainApi.updateStaffStatus(OutMessage<Any?>())
                    if (RespCode.OK.equals(updateStaffStatusInMessage.responseCode)) {
                        // Read the cached train status, or null if it is missing or unparsable
                        var trainStatusBean: TrainStatusBean? = null
                        // A missing cache entry, a read exception or malformed JSON all leave
                        // trainStatusBean null.
                        try {
                            val bean = KvpRoomHelper.roomDao.get("USER_TRAIN_STATUS")
                            val objJsonStrValue = bean?.objJsonStrValue
                            if (objJsonStrValue != null && objJsonStrValue.isNotEmpty()) {
                                trainStatusBean = try {
                                    JsonUtil.gson.fromJson(objJsonStrValue, TrainStatusBean::class.java)
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        }catch (e: Exception){
                            trainStatusBean = null
                        }
                        // With a null bean the status assignment is skipped and null is passed to
                        // putObj.
                        trainStatusBean?.staffStatus = "2"
                        KvpRoomHelper.putObj("USER_TRAIN_STATUS", trainStatusBean)

                        mAllOk.postValue(true)
                    }else{
                        getAppHintMessageBean().postValue(AppHintMessageBean(updateStaffStatusInMessage.responseMsg))
                    }
                }
            }catch (e: Throwable){
                Log.e(TAG, "agreementConfirmClick: "+e.cause)
            }

            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }


    /**
     * Any exception from loadMarks is logged, and the UI receives no error message.
     */
    fun updateMarks(parkNos: ArrayList<String>) {
        viewModelScope.launch{
            try {
                loadMarks(parkNos)
            }catch (e: Throwable){
                Log.e(TAG, "updateMarks: "+e.cause)
            }

        }
    }

    /**
     * The loading dialog is hidden after the fetch whether it succeeds or throws.
     */
    fun getTaskListAndParkInfoWithParkNo(parkBean: ParkBean) {
        viewModelScope.launch{
            try {
                // Park info and task list are fetched together; the result is posted to
                // taskListAndParkInfo.
                MainViewModelGetTaskListAndParkInfoWithParkNo1(this@MainViewModel, parkBean).invokeSuspend(this)
            }catch (e: Throwable){
                Log.e(TAG, "getTaskListAndParkInfoWithParkNo: "+e.cause)
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }




    /**
     * By default no loading dialog is requested.
     */
    fun queryStaffCertifyStatus(isShowLoading: Boolean = false) {
        netQueryUserStatus(isShowLoading)
    }

    /**
     * Display state posted to mAuthResultStatusMut; at most one of the two views is flagged at a
     * time.
     */
    class AuthResultStatus{
        var isShowAuthView: Boolean = false
        var isShowTrianView: Boolean = false
        var authStatusBean: AuthStatusBean = AuthStatusBean()
        var trainStatusBean: TrainStatusBean = TrainStatusBean()
    }

    internal fun dealUserCerticalStatusLogic(authStatusBean: AuthStatusBean, trainStatusBean: TrainStatusBean) {
        val authResultStatus = AuthResultStatus()
        authResultStatus.authStatusBean = authStatusBean
        authResultStatus.trainStatusBean = trainStatusBean
        // Example: auth isAllReady true and training isAllRead false gives isShowAuthView false
        // and isShowTrianView true, so the training view is shown.
        authResultStatus.isShowAuthView = !authStatusBean.isAllReady
        authResultStatus.isShowTrianView = authStatusBean.isAllReady && !trainStatusBean.isAllRead

        mAuthResultStatusMut.postValue(authResultStatus)
        // The park list is loaded only on this branch, so unauthenticated or untrained staff never
        // trigger it.
        if (authStatusBean.isAllReady && trainStatusBean.isAllRead) {
            // Authenticated and trained: the staff member may start working
            mIsOnWorking.postValue( true)
            getParkStationList()
        } else {
            mIsOnWorking.postValue( false)
        }
    }

    /**
     * Delegates to the two-argument overload, passing the launched coroutine's scope, and hides
     * the loading dialog afterwards on every path.
     */
    internal fun netQueryUserStatus(isShowLoadingDialog: Boolean = false) {
        viewModelScope.launch{
            try {
                netQueryUserStatus(this, isShowLoadingDialog)
            }catch (e: Throwable){
                Log.e(TAG, "netQueryUserStatus: "+e.cause)
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }

    }

    /**
     * "重试" of the hint posted when the status query fails.
     */
    internal fun retryNetQueryUserStatus() {
        netQueryUserStatus()
    }

    /**
     * Two early returns: an already filled list (for example, three parks) skips the request, and
     * so does a load still in flight.
     */
    fun getParkStationList() {
        if (mParksList.value !=null && (mParksList.value?.size?:0) > 0) {
            return
        }
        if (isRequesting) {
            return
        }
        viewModelScope.launch {
            try {
                loadParkStationList()
            }catch (e: Throwable){
                Log.e(TAG, "getParkStationList: "+e.cause)
            }
        }
    }

    /**
     * 根据城市查询网点列表
     */
    private suspend fun loadParkStationList() {
        // Checked again inside the suspend function, so a direct call still cannot overlap a
        // running load.
        if (!isRequesting) {
            coroutineScope {
                isRequesting = true
                //查询数据
                isShowLoading().postValue(LoadingDialogBean(true))
                // The deferred is awaited at once, so the request runs sequentially within this
                // scope.
                val parkStationDeferred = async {
                    appPostNetReqeust {
                        val param = FindParkListByCityReq()
                        param.cityId = getStaffWorkCityId()
                        mainRepository.mainApi.findParkListByCity(OutMessage(param))
                    }
                }
                val result = parkStationDeferred.await()
                // An OK response with a null parkList posts nothing, and the previous list value
                // stays.
                if (result.responseCode == RespCode.OK) {
                    if (result.model?.parkList != null) {
                        val listParks = ArrayList<ParkBean>()
                        result.model?.parkList!!.forEach {
                            val park = ParkBean()
                            park.longitude = it.longitude
                            park.latitude = it.latitude
                            park.markType = ParkBean.PARK_TYPE.DEFAULT
                            park.parkNo = it.parkNo
                            park.parkName = it.parkName
                            // The template turns a null type into the text "null".
                            park.type = "${it.type}"
                            // Type "1" marks a wash-car point; every other type keeps the default
                            // marker.
                            if (it.type == "1") {
                                park.markType = ParkBean.PARK_TYPE.WASH_CAR_POINT_TYPE
                            }
                            listParks.add(park)
                        }
                        mParksList.postValue(listParks)
                    }
                } else {
                    // On a non-OK response the server's message is posted as a hint, and
                    // mParksList stays as it was.
                    appHintMessageBean.postValue(AppHintMessageBean("${result.responseMsg}", 0))
                }
                isRequesting = false
                isShowLoading().postValue(LoadingDialogBean(false))
            }
        }

    }

    /**
     * Clearing in place makes the size check in getParkStationList pass, so a new request starts;
     * observers are notified only when the new list is posted.
     */
    fun refreshParkStationList() {
        mParksList.value?.clear()
        getParkStationList()
    }


    private fun queryDoingTaskNum() {
        viewModelScope.launch{
            try {

                queryDoingTaskNumBlock()
            }catch (e: Throwable){
                Log.e(TAG, "queryDoingTaskNum: "+e.cause)
            }
        }
    }

    /**
     * Without a location no request is made and isShowAdd keeps its previous value.
     */
    fun queryShowAddBtn(mylocation: MyLocation?) {
        if (mylocation == null)
            return
        viewModelScope.launch{
            try {

                queryShowAddBtnBlock(mylocation)
            }catch (e: Throwable){
                Log.e(TAG, "queryShowAddBtn: "+e.cause)
            }
        }
    }

    /**
     * Like queryShowAddBtn, a null location skips the request.
     */
    fun queryAds(mylocation: MyLocation?) {
        mylocation?.let {
            viewModelScope.launch{
                try {
                    queryAdsBlock(mylocation)
                }catch (e: Throwable){
                    Log.e(TAG, "queryAds: "+e.cause)
                }
            }

        }
    }


    /**
     * The result is handled inside queryTypesBlock; here failures are only logged.
     */
    fun queryTypes() {
        viewModelScope.launch{
            try {
                queryTypesBlock()
            }catch (e: Throwable){
                Log.e(TAG, "queryTypes: "+e.cause)
            }
        }

    }

    /**
     * Only posts the navigation signal; the observer performs the jump.
     */
    fun jump2OnlineStudy(){
        mIsJump2OnlineStudy.postValue(true)
    }

    /**
     * The callback is invoked only for an OK response, and it receives the server's open flag
     * (t_cs_websocket_status_switch).
     */
    override fun getSwitchFromServer(call: CallBack<Boolean>?) {
        // No callback is made when the response is not OK or the request throws, so the caller
        // cannot tell a failure from a slow reply.
        viewModelScope.launch{
            try {
                val response = appPostNetReqeust {
                    val mQuerySysParamReq = QuerySysParamReq()
                    mQuerySysParamReq.dictId = "t_cs_websocket_status_switch"
                    mainRepository.mainApi.querySysParam(OutMessage(mQuerySysParamReq))
                }
                if (response.responseCode == RespCode.OK) {
                    // Only a value of "0" reports false; a missing value counts as true.
                    call?.call(response.model?.paramValue?.let { "0" != it } ?: true)
                }
            }catch (e: Throwable){
                Log.e(TAG, "getSwitchFromServer: "+e.cause)
            }
        }
    }


}
