/*
 * Drives one work order's screen: it loads task details, takes, starts and finishes the task, and
 * tracks the car's live status while the task runs. Public entry points launch their work in
 * viewModelScope and report back through LiveData fields and hint messages posted to
 * appHintMessageBean. Live status polling starts with qeuryCarStatusInTime. It reads a stored flag
 * to pick a TCP loop or HTTP polling, and it falls back to HTTP whenever a TCP reply cannot be
 * used. taskDetailsMut is the shared state that most steps read, so it must be loaded before
 * finishing, polling or opening doors.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.resp.FinishWorkerOrderCheckParkNoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.SafeTipResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.bluetooth.BluetoothPresenter
import com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper
import com.zendalia.qhzc.crowdsourcing.tcp.TcpContract
import com.zendalia.qhzc.crowdsourcing.tcp.TcpReqBaseBean
import com.zendalia.qhzc.crowdsourcing.tcp.TcpResponseBaseBean
import com.zendalia.qhzc.crowdsourcing.tcp.req.GetCarRealStatusByCarNoTcpReq
import com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp
import com.zendalia.qhzc.crowdsourcing.ui.main.repository.MainRepository
import com.zendalia.qhzc.tcp.remote.PushMessage
import com.zendalia.qhzc.tcp.remote.PushMessageHandler
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskViewModel(application: Application) : AppBaseViewModel(application) {

    /**
     * Set in onViewModelCreated, so reading it before that lifecycle callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bluetoothPresenter: BluetoothPresenter

    /**
     * An empty carNo is passed through when the caller gives none; the work runs in viewModelScope
     * and is cancelled when the model is cleared.
     */
    fun queryTaskDetails(taskNo: String, carNo: String = "") {
        viewModelScope.launch {
            queryTaskDetailsWork(taskNo, carNo)
        }
    }


    fun takeTask(isQueryXianXing: Boolean = true) {
        viewModelScope.launch {
            takeTaskWork(isQueryXianXing)
        }

    }

    @InjectOwner
    internal val mainRepository = MainRepository()

    val isRent = MutableLiveData<Boolean>()
    val taskDetailsMut = MutableLiveData<TaskDetailBeanResp>()
    val jump2PayActivity = MutableLiveData<Boolean>()
    val tipRespMut = MutableLiveData<SafeTipResp>()
    val getCarRealStatusByCarNoRespMut = MutableLiveData<GetCarRealStatusByCarNoTcpResp>()

    internal fun buyInsureAndTakeTask() {
        viewModelScope.launch {
            BuyInsureAndTakeTaskBody(this@TaskViewModel).run()
        }
    }

    internal fun taskTaskReal() {
        viewModelScope.launch {
            taskTaskRealWork()
        }
    }

    /**
     * [isBlueToothConnect]蓝牙是否连接
     * [showLoading]是否显示loading
     */
    fun startTask(isBlueToothConnect: Boolean, showLoading: Boolean = true) {
        viewModelScope.launch {
            startTaskWork(showLoading, isBlueToothConnect)
        }
    }

    /**
     * @param remark 异常说明
     * @param isBlueToothConnect 蓝牙开关是否开
     * @param pics 图片
     * @param counitinuReturnEvent 继续还车
     * @param isCheckLocation 是否检查车辆位置
     */
    fun finishTask(
        isCheckLocation: Boolean = false,
        isBlueToothConnect: Boolean,
        pics: ArrayList<String>,
        remark: String,
        counitinuReturnEvent: (dialog: MaterialDialog) -> Unit
    ) {
        // The launched scope is handed down so later steps can start child work that is cancelled
        // with the same job.
        viewModelScope.launch {
            finishTaskFlow(this, pics, isCheckLocation, remark, isBlueToothConnect, counitinuReturnEvent)
        }
    }


    /**
     * 检测附近网点是否是指定网点
     */

    internal fun isAppointPark(
        checkResp: InMessage<FinishWorkerOrderCheckParkNoResp>,
        pics: ArrayList<String>,
        remark: String,
        isBlueToothConnect: Boolean,
        oliRecord: String,
        counitinuReturnEvent: (dialog: MaterialDialog) -> Unit
    ) {
        // checkResp.model must be non-null here, or the !! throws before any branch runs.
        if (checkResp.model!!.isOk()) {
            // 是指定还车网点，直接还车
            viewModelScope.launch {
                finishWorkOrder(this, pics, remark, isBlueToothConnect, oliRecord)
            }
        } else {
            // 不是指定还车网点，提示
            appHintMessageBean.postValue(
                AppHintMessageBean("检测到还车网点非工单的指定网点，请确定是否继续还车",
                    2,
                    "取消",
                    { },
                    "继续还车",
                    counitinuReturnEvent)
            )
        }

    }

    private suspend fun finishWorkOrder(
        coroutineScope: CoroutineScope,
        pics: ArrayList<String>,
        remark: String,
        isBlueToothConnect: Boolean,
        oliRecord: String
    ) {
        // async followed at once by await runs the finish request as a child of the given scope
        // and waits for its InMessage result.
        val deferred = coroutineScope.async {
            FinishWorkOrderScope(this@TaskViewModel, pics, remark, isBlueToothConnect, oliRecord).execute()
        }
        val message = deferred.await()
        if (message.responseCode == RespCode.OK) {
            // Posts event 1 on the shared "LiveData" bus channel so other screens observing it can
            // react to the finished order.
            LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).post(LiveBusEventMessage(1))

            // 任务已结束
            appHintMessageBean.postValue(AppHintMessageBean("结束成功!", 1))
            // Reloads details with the current order number, so taskDetailsMut must already hold a
            // workerOrderNo or the !! throws.
            queryTaskDetails(taskDetailsMut.value?.workerOrderNo!!)
        } else {
            appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}", 0))
        }
    }

    /**
     * 开始任务逻辑
     */
    fun startTaskLogic(isBlueToothConnect: Boolean) {
        // Without loaded details the start cannot proceed, so the user is told to re-enter and
        // nothing is launched.
        if (taskDetailsMut.value == null) {
            appHintMessageBean.postValue(AppHintMessageBean("没有工单信息，退出重新进入。", 0))
            return
        }
        viewModelScope.launch {
            startTaskLogicWork(isBlueToothConnect)
        }
    }

    /**
     * When true, both qeuryCarStatusInTimeByHttp and sendRequestByTcp return before sending, which
     * ends either polling loop at its next round.
     */
    private var isStop = false
    fun qeuryCarStatusInTime() {
        // Clears any earlier stop, then registers the push listener once and sends the first
        // request by the chosen channel.
        isStop = false
        listenCarStatusPush()
        chooseAccessWay()
    }

    /**
     * Only checked before each send, so a round already parsing or waiting still finishes, but
     * nothing new is requested.
     */
    fun stopQueryStatusInTime(stop: Boolean) {
        isStop = stop
    }

    /**
     * 开门
     * [controlCarHelper]控车helper
     *
     */

    fun openDoor(controlCarHelper: ControlCarHelper?) {
        // Tasks whose type equals this literal call openDoor with no argument, and all others pass
        // true; a null helper does nothing, and null details fall into the else branch.
        if ("整备" == taskDetailsMut.value?.type) {
            // 整备任务
            controlCarHelper?.openDoor()
        } else {
            controlCarHelper?.openDoor(true)
        }
    }

    private fun chooseAccessWay() {
        // Any exception while reading the stored "TCP_IS_OPEN" value yields false, which selects
        // HTTP polling.
        val isOpenTcp = try {
            val bean = KvpRoomHelper.roomDao.get("TCP_IS_OPEN")
            // The subject is always Boolean's class name, so only the booleanValue branch is
            // reached; a missing row or a null booleanValue gives false.
            when (Boolean::class.javaObjectType.name) {
                String::class.java.name -> {
                    if (bean?.stringValue.isNullOrEmpty()) {
                        false
                    } else {
                        bean?.stringValue as Boolean
                    }
                }
                Boolean::class.javaObjectType.name -> {
                    if (bean?.booleanValue == null) {
                        false
                    } else {
                        bean.booleanValue as Boolean
                    }
                }
                Int::class.javaObjectType.name -> {
                    if (bean?.integerValue == null) {
                        false
                    } else {
                        bean.integerValue as Boolean
                    }
                }
                Long::class.javaObjectType.name -> {
                    if (bean?.longValue == null) {
                        false
                    } else {
                        bean.longValue as Boolean
                    }
                }
                ByteArray::class.java.name -> {
                    if (bean?.bytesValue == null) {
                        false
                    } else {
                        bean.bytesValue as Boolean
                    }
                }
                ArrayList::class.java.name -> {
                    if (bean?.listValue == null) {
                        false
                    } else {
                        bean.listValue as Boolean
                    }
                }
                else -> false
            }
        } catch (e: Exception) {
            false
        }

        if (isOpenTcp) {
            sendRequestByTcp()
        } else {
            qeuryCarStatusInTimeByHttp()
        }

    }

    /**
     * Creates the presenter with this model, which fills the lateinit field before any Bluetooth
     * call.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
        bluetoothPresenter = BluetoothPresenter(this)
    }


    /**
     * The push handler is keyed by the contract name alone, so only the model that polls registers
     * it (QualityFeedbackActivity's own TaskViewModel must not take it over or remove it), and
     * onDestroy removes it, so pushes stop reaching this model once its owner is destroyed.
     */
    private var isPushListening = false

    private fun listenCarStatusPush() {
        // Guards against registering a second handler when qeuryCarStatusInTime is called again on
        // the same model.
        if (isPushListening) {
            return
        }
        isPushListening = true
        WebSocketProxy.setOnPushMessageListener(
            TcpContract.getCarRealStatusByCarNo, object : PushMessageHandler {
                override fun process(message: PushMessage) {
                    // Each push buffer is turned into a string and handed to the parser, which
                    // drops it while an earlier round is still in progress.
                    dealTaskIntimeStatus("${message.buffer}")
                }
            })
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (isPushListening) WebSocketProxy.removeOnpushMessageListener(TcpContract.getCarRealStatusByCarNo)
    }


    fun querySafeTip() {
        viewModelScope.launch {
            querySafeTipWork()
        }
    }


    /**
     * Set when a push starts being processed and cleared only by sendRequestByTcp, so pushes
     * arriving during parsing or the one-minute wait are ignored.
     */
    private var isDealingTaskInTimeData = false

    private fun dealTaskIntimeStatus(message: String) {
        if (isDealingTaskInTimeData) {
            return
        }
        isDealingTaskInTimeData = true
        viewModelScope.launch {
            val bean = JsonUtil.fromJson<TcpResponseBaseBean<GetCarRealStatusByCarNoTcpResp>>(
                message, object : TypeToken<TcpResponseBaseBean<GetCarRealStatusByCarNoTcpResp>>() {}
            )
            // An unparsable or non-OK reply switches this round to HTTP polling instead of
            // continuing over TCP.
            if (bean == null) {
                qeuryCarStatusInTimeByHttp()
                return@launch
            }
            if (bean.responseCode != RespCode.OK) {
                qeuryCarStatusInTimeByHttp()
                return@launch
            }
            // 计算时间差和行驶公里数
            try {
                // startTime is parsed with simpleFormat, so a string not in yyyy-MM-dd HH:mm:ss
                // throws and is caught below, which falls back to HTTP.
                val longStartTime: Long? = taskDetailsMut.value?.startTime?.let {
                    simpleFormat.parse(it).time
                }
                val startMileage: Float? = taskDetailsMut.value?.startMileage?.toFloat()
                val data = bean.model
                // Elapsed time and distance need the reply model, the start time and the start
                // mileage; if any is missing, the round goes to HTTP.
                if (data != null && longStartTime != null && startMileage != null) {

                    // 将毫秒数换算成x天x时x分x秒
                    val diff = (data.currentTimeMillis.toLong() - longStartTime)
                    // For example, a diff of 90,061,000 ms gives days 1, hours 25 - 24 = 1 and
                    // minutes 1501 - 1440 - 60 = 1, which shows as "1 天 1 小时 1 分钟".
                    val days = diff / (1000 * 60 * 60 * 24)
                    val hours = (diff / (1000 * 60 * 60) - (days * 24))
                    val minutes = (diff / (1000 * 60) - (days * 24) * 60 - (hours * 60))
                    val seconds = (diff / (1000) - (days * 24) * 60 * 60 - (hours * 60 * 60) - minutes * 60)
                    data.inHoldingTimeStr = if (days != 0L) {
                        "$days 天 $hours 小时 $minutes 分钟"
                    } else {
                        " $hours 小时 $minutes 分钟"
                    }

                    // 计算行驶公里数
                    val res = data.mileage.toFloat() - startMileage
                    // Distance is the current reading minus the start reading, so 1250.5 and 1200
                    // give "50.5 Km".
                    data.kmStr = "$res Km"
                    getCarRealStatusByCarNoRespMut.postValue(data)
                } else {
                    qeuryCarStatusInTimeByHttp()
                    return@launch
                }
                // Waits one minute between TCP rounds before asking for the next status.
                delay(1000 * 60)
            } catch (e: Exception) {
                qeuryCarStatusInTimeByHttp()
                return@launch
            }

            try {
                // Sending the next request clears the busy flag, so the reply to this request can
                // be processed and the loop continues until isStop is set.
                sendRequestByTcp()

            } catch (e: Exception) {
                qeuryCarStatusInTimeByHttp()
                return@launch
            }
        }
    }

    /**
     * Each call launches one HTTP query unless polling has been stopped.
     */
    internal fun qeuryCarStatusInTimeByHttp() {
        if (isStop) {
            return
        }
        viewModelScope.launch {
            TaskViewModelQeuryCarStatusInTimeByHttp(this@TaskViewModel).run()
        }
    }

    private fun sendRequestByTcp() {
        if (isStop) {
            return
        }
        // Re-opens push handling before the request goes out, so the reply is not dropped by the
        // busy check.
        isDealingTaskInTimeData = false
        val req = GetCarRealStatusByCarNoTcpReq()
        // Requires loaded task details with a plate number, or the !! throws; the thrown error is
        // caught when this is called from the TCP loop.
        req.carPlateNo = taskDetailsMut.value?.carPlateNo!!
        // The request is wrapped with the same contract constant that listenCarStatusPush uses as
        // its handler key.
        WebSocketProxy.send("${JsonUtil.toJson(TcpReqBaseBean(req, TcpContract.getCarRealStatusByCarNo))}")
    }


    internal fun smartTaskTake() {
        viewModelScope.launch {
            smartTaskTakeWork()
        }
    }

    val startFaceMatching = MutableLiveData<Boolean>()


    /**
     * Shared pattern used to parse the task's startTime into milliseconds for the elapsed-time
     * calculation.
     */
    internal var simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun queryAddOliResult() {
        viewModelScope.launch {
            TaskViewModelQueryAddOliResult(this@TaskViewModel).run()
        }
    }


    val isAddOliRecord = MutableLiveData<Boolean>() // 是否已有加油记录

    fun submitFeedBack(carPlateNo: String, recommend: String, schduleWorkNo: String, remark: String, pics: ArrayList<String>) {
        viewModelScope.launch {
            submitFeedBackWork(pics, schduleWorkNo, carPlateNo, remark, recommend)
        }
    }

    val resultMut = MutableLiveData<Boolean>()

    /**
     * 检测是否弹出加油弹窗
     */
    fun isNeedShowAddOliDilaog(): Boolean {
        // Returns true only for loaded tasks whose type contains the refuel text and that have no
        // refuel record yet. It expects type and isAddOliRecord to already hold values.
        return if (taskDetailsMut.value == null) {
            false
        } else if (taskDetailsMut.value?.type?.contains("加油")!!) {
            !isAddOliRecord.value!!
        } else {
            false
        }
    }

}
