/*
 * Coordinates car control for a task screen, choosing between a Bluetooth service and network
 * requests made through a presenter. The helper registers itself as a lifecycle observer of the
 * activity, and onCreate builds the presenter and subscribes to its LiveData, so most other calls
 * depend on onCreate having run. Device info arriving from the presenter creates and initializes
 * the Bluetooth service, and service events become connection-status posts, hint messages or
 * status uploads. Door commands try Bluetooth when the service reports ready and otherwise fall
 * back to the network, while the presenter's result closes the progress dialog. Task data set
 * through setTaskDetailBeanResp supplies the plate, order number and type that most calls read.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.BaseActivity
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.system.checkConnection
import com.zendalia.qhzc.crowdsourcing.api.resp.CarControlFeedbackResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleExternalEvent
import com.zendalia.qhzc.crowdsourcing.bluetooth.service.StaffBleService
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.BleProtocolUtil
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity

/**
 * Lifecycle observer bound in init to the passed activity, which is kept in taskActivity and used
 * for dialogs, toasts, network checks and finishing.
 */
class ControlCarHelper(timeShareBaseActivity: AppBaseActivity<*, *>) : DefaultLifecycleObserver {

    /**
     * Created in onCreate from the activity's view model and null before then, so the ?. calls
     * made earlier do nothing.
     */
    private var bluetoothPresenter: BluetoothPresenter? = null
    /**
     * 蓝牙连接状态事件
     */
    var onBloothStatusMut = MutableLiveData<BluttoothConnectInfo>()

    /**
     * 获取反馈信息事件
     */
    var onFeedbackStatusMut: MutableLiveData<CarControlFeedbackResp> = MutableLiveData()

    /**
     * Supplied through setTaskDetailBeanResp; the methods that read it with !! throw
     * NullPointerException if it has not been set yet.
     */
    private var taskDetailBeanResp: TaskDetailBeanResp? = null

    private var taskActivity: AppBaseActivity<*, *>? = null


    /**
     * Device model id from the latest Bluetooth info response, appended to every status posted on
     * onBloothStatusMut; while it is null the concatenation produces the text "null".
     */
    private var bleInfo: String? = null

    /**
     * 当前控车指令类型
     */
    private var reqComdType: String? = null

    /**
     * Read once when the helper is built. The JSON stored under the USER_OBJ key is parsed into
     * StaffAppLoginResp, and a missing or empty value, a parse error or any database exception
     * leaves it null, which openDoor treats as an expired login.
     */
    private val user = run {
        var obj :Any? = null
        try {
            val bean = KvpRoomHelper.getRoomDao().get("USER_OBJ")
            var json = bean?.objJsonStrValue
            if (json != null && json.isNotEmpty()) {
                try {
                    obj = JsonUtil.getGson().fromJson(json, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }

        obj as StaffAppLoginResp?
    }

    /**
     * Created lazily by bindBloothService; only this class can replace it.
     */
    var staffBleService: StaffBleService? = null
        private set

    init {
        taskActivity = timeShareBaseActivity
        taskActivity!!.lifecycle.addObserver(this)
    }

    /**
     * Stores the task and forwards it to the presenter; before onCreate the presenter is null, so
     * only the local copy is kept.
     */
    fun setTaskDetailBeanResp(taskDetailBeanResp: TaskDetailBeanResp) {
        this.taskDetailBeanResp = taskDetailBeanResp
        bluetoothPresenter?.setTaskDetailBeanResp(taskDetailBeanResp)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The activity's view model must be a non-null AppBaseViewModel, otherwise the cast or !!
        // throws.
        bluetoothPresenter = BluetoothPresenter((taskActivity?.viewModel as AppBaseViewModel?)!!)
        /**
         * 查询到蓝牙信息后绑定并初始化蓝牙服务
         */
        bluetoothPresenter?.getBlueToothInfoRespMut?.observe(owner) {
            // Each new device-info response updates bleInfo and posts the not-connected status
            // before binding, so the UI resets even when the service already exists.
            bleInfo = it.carDeviceVo.deviceModelId
            onBloothStatusMut.postValue(BluttoothConnectInfo("未连接", "" + bleInfo))
            bindBloothService()
            // On the first response bindBloothService has just created the service, so this block
            // runs. Init is skipped when either device field is empty.
            staffBleService?.let { service ->
                if (it != null && !TextUtils.isEmpty(it.carDeviceVo.deviceModelId) && !TextUtils.isEmpty(
                        it.carDeviceVo.deviceModel
                    )
                ) {
                    service.init(
                        taskActivity as BaseActivity<*, *>,
                        it.carDeviceVo.deviceModelId,
                        it.carDeviceVo.deviceModel
                    )
                }
            }
        }
        // 网络恢复时检查本地蓝牙数据是否需要上传
        taskActivity!!.isNetWorkOk.observe(owner) {
            // Local Bluetooth data is checked for upload only when the network flag is true and
            // task data is present.
            if (it && taskDetailBeanResp != null) {
                bluetoothPresenter?.checkIsNeedUploadLocalBoolthData(
                    taskDetailBeanResp?.workerOrderNo!!,
                    taskDetailBeanResp?.carPlateNo!!
                )
            }
        }
        /**
         * 获取到车辆的控制指令状态
         */
        bluetoothPresenter?.controllerResultMut?.observe(owner) {
            if (it.isControllerOk) {
                taskActivity?.showToast("操作成功!")
                // Only a network open-door result is followed by a feedback check; search, lock
                // and only-open-door results just show the toast.
                if (reqComdType == CarController_RequestCommd.CAR_CONTROL_OPENDOOR) {
                    bluetoothPresenter?.checkFeedback(
                        taskDetailBeanResp?.carPlateNo!!,
                        taskDetailBeanResp?.workerOrderNo!!
                    )
                }
            } else {
                showSingleDialog("" + it.why)
            }

            // Runs on both success and failure, so the dialog opened by the command is closed
            // either way.
            dismissBleProgress()
        }
        /**
         * 获取到车辆反馈信息状态
         */
        bluetoothPresenter?.getFeedbackRespMut?.observe(owner) {
            onFeedbackStatusMut.postValue(it)
        }
    }

    /**
     * True only when the service exists and reports isBleReadyOk; the door methods repeat the same
     * test inline.
     */
    val isConnected: Boolean
        get() = if (staffBleService != null && staffBleService!!.isBleReadyOk) {
            true
        } else false

    /**
     * 网络寻车
     */
    fun searchCar() {
        // Set before the request so the result observer knows which command the answer belongs to;
        // search always goes over the network.
        reqComdType = CarController_RequestCommd.CAR_CONTROL_SEARCHCAR
        showBleProgress("网络寻车中")
        bluetoothPresenter?.controllerCar(
            CarController_RequestCommd.CAR_CONTROL_SEARCHCAR,
            taskDetailBeanResp?.carPlateNo!!,
            taskDetailBeanResp?.type!!
        )
    }

    /**
     * 开门： 选择网络开门和蓝牙开门
     */
    fun openDoor(canFireCar: Boolean = false) {
        // With no stored login a dialog is shown whose callback opens the login screen and
        // finishes this activity; otherwise canFireCar picks the normal open or the open-only
        // command.
        if (user != null) {
            if(canFireCar) {
                normallOenDoor()
            } else {
                onlyOenDoor()
            }
        } else {
            showSingleDialog("登录失效，请重新登录！", "确定", dialogCallBack = {
                taskActivity?.run {
                    startActivity(Intent(this, LoginWithPwdActivity::class.java))
                }
                taskActivity?.finish()
            })
        }
    }

    /**
     * 正常开门
     */
    private fun normallOenDoor() {
        // The Bluetooth path returns early and leaves reqComdType unchanged; its outcome arrives
        // later as a service event rather than through the presenter.
        if (staffBleService != null && staffBleService!!.isBleReadyOk) {
            showBleProgress("正在通过蓝牙开门中...")
            staffBleService?.openDoor()
            return
        }
        /**
         * 网络开门
         */
        if (!checkConnection(taskActivity!!)) {
            // 没有网络直接提示
            showSingleDialog("没有检测到网络")
        } else {
            showBleProgress("网络开门中")
            // Falls back to empty strings when task data is missing, while the other network
            // commands use !!.
            reqComdType = CarController_RequestCommd.CAR_CONTROL_OPENDOOR
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_OPENDOOR,
                    taskDetailBeanResp?.carPlateNo ?: "",
                    taskDetailBeanResp?.type ?: ""
            )
        }
    }

    /**
     * 仅开门
     */
    private fun onlyOenDoor() {
        // Same Bluetooth-first order as normallOenDoor, but it calls onlyOpenDoor and its network
        // fallback sends the open-only command.
        if (staffBleService != null && staffBleService!!.isBleReadyOk) {
            showBleProgress("正在通过蓝牙开门中...")
            staffBleService?.onlyOpenDoor()
            return
        }
        /**
         * 网络开门
         */
        if (!checkConnection(taskActivity!!)) {
            // 没有网络直接提示
            showSingleDialog("没有检测到网络")
        } else {
            showBleProgress("网络开门中")
            reqComdType = CarController_RequestCommd.CAR_CONTROL_ONLY_OPEN_DOOR
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_ONLY_OPEN_DOOR,
                    taskDetailBeanResp?.carPlateNo!!,
                    taskDetailBeanResp?.type!!
            )
        }
    }

    /**
     * 关门：选择网络关门和蓝牙关门
     */
    fun closeDoor() {
        // Bluetooth first when ready, then the network lock command if connectivity is present,
        // otherwise a no-network dialog.
        if (staffBleService != null && staffBleService!!.isBleReadyOk) {
            showBleProgress("正在通过蓝牙关门中...")
            staffBleService?.closeDoor()
            return
        }
        if (!checkConnection(taskActivity!!)) {
            // 没有网络直接提示
            showSingleDialog("没有检测到网络")
        } else {
            showBleProgress("网络关门中")
            reqComdType = CarController_RequestCommd.CAR_CONTROL_LOCKDOOR
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_LOCKDOOR, taskDetailBeanResp?.carPlateNo!!,
                taskDetailBeanResp?.type!!
            )
        }
    }

    /**
     * The first call creates the service and registers the event listener; later calls only ask
     * the existing service to connect again.
     */
    fun bindBloothService() {
        if (staffBleService == null) {
            staffBleService = StaffBleService()
            staffBleService?.setOnBleExternalEventListener(object : BleExternalEvent.OnBleExternalEventListener {
                override fun bleExternalEvent(bleExternalEvent: BleExternalEvent) {
                    // Events that arrive once the activity is finishing are dropped.
                    if (taskActivity!!.isFinishing) {
                        return
                    }
                    // Type 1 maps success to the connected status and failure to not-connected;
                    // type 2 posts the connecting status.
                    if (bleExternalEvent.type == 1) {
                        if (bleExternalEvent.isSuccess) {
                            onBloothStatusMut.postValue(
                                BluttoothConnectInfo(
                                    "已连接",
                                    "" + bleInfo
                                )
                            )
                        } else {
                            onBloothStatusMut.postValue(BluttoothConnectInfo("未连接", "" + bleInfo))
                        }
                    } else if (2 == bleExternalEvent.type) {
                        onBloothStatusMut.postValue(BluttoothConnectInfo("连接中", "" + bleInfo))
                    } else if (3 == bleExternalEvent.type) {
                        if (bleExternalEvent.isSuccess) {
                            // Type 3 reports a Bluetooth open-door outcome: a hint is posted
                            // through the view model and the dialog is closed, and on success a
                            // feedback check follows only when the task type matches one exact
                            // string, compared case-sensitively.
                            bluetoothPresenter?.baseModel?.appHintMessageBean?.postValue(
                                AppHintMessageBean(
                                    "开门成功！不能点火！",
                                    1
                                )
                            )
                            dismissBleProgress()
                            if (taskDetailBeanResp?.type.equals("调度", ignoreCase = false)) {
                                bluetoothPresenter?.checkFeedback(
                                    taskDetailBeanResp?.carPlateNo!!,
                                    taskDetailBeanResp?.workerOrderNo!!
                                )
                            }
                        } else {
                            bluetoothPresenter?.baseModel?.appHintMessageBean?.postValue(
                                AppHintMessageBean(
                                    "开门失败！",
                                    1
                                )
                            )
                            dismissBleProgress()
                        }
                    } else if (4 == bleExternalEvent.type) {
                        if (bleExternalEvent.isSuccess) {
                            // Type 4 closes the progress dialog whether or not it succeeded.
                            dismissBleProgress()
                        } else {
                            dismissBleProgress()
                        }
                    } else if (6 == bleExternalEvent.type) {
                        // Types 6, 8 and 9 send the command bytes as a hex string to the presenter
                        // for upload, each under a different BluetoothType; types 8 and 9 also
                        // send the timestamp bytes in hex.
                        val crowdSoucingTaskDetailBean = BleProtocolUtil
                            .byte2HexStr(bleExternalEvent.command)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO,
                            taskDetailBeanResp?.carPlateNo!!,
                            crowdSoucingTaskDetailBean
                        )
                    } else if (8 == bleExternalEvent.type) {
                        val crowdSoucingTaskDetailBean = BleProtocolUtil
                            .byte2HexStr(bleExternalEvent.command)
                        val realTimeIdCode = BleProtocolUtil
                            .byte2HexStr(bleExternalEvent.timestamp)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO_NEW,
                            taskDetailBeanResp?.carPlateNo!!,
                            crowdSoucingTaskDetailBean,
                            realTimeIdCode
                        )
                    } else if (9 == bleExternalEvent.type) {
                        val crowdSoucingTaskDetailBean = BleProtocolUtil
                            .byte2HexStr(bleExternalEvent.command)
                        val realTimeIdCode = BleProtocolUtil
                            .byte2HexStr(bleExternalEvent.timestamp)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_GPS_NEW,
                            taskDetailBeanResp?.carPlateNo!!,
                            crowdSoucingTaskDetailBean,
                            realTimeIdCode
                        )
                    }
                }
            })
        } else {
            staffBleService?.bleConnectClick()
        }
    }

    /**
     * Any open dialog is closed first, so only one progress dialog shows at a time.
     */
    fun showBleProgress(text: String) {
        dismissBleProgress()
        ProgressUtil.showBleProgress(taskActivity, text)
    }

    fun dismissBleProgress() {
        // Hiding is skipped when the activity is null or already destroyed.
        if (taskActivity != null && !taskActivity!!.isDestroyed) {
            ProgressUtil.hideProgress()
        }
    }

    /**
     * Each resume rechecks whether locally stored Bluetooth data needs uploading, once task data
     * is known.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (taskDetailBeanResp != null) {
            bluetoothPresenter?.checkIsNeedUploadLocalBoolthData(
                taskDetailBeanResp?.workerOrderNo!!,
                taskDetailBeanResp?.carPlateNo!!
            )
        }
    }


    /**
     * Releases the Bluetooth service when the activity is destroyed; the helper itself keeps its
     * references.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        staffBleService?.destroy()
    }

    /**
     * Status text and device id posted to observers of onBloothStatusMut.
     */
    class BluttoothConnectInfo (
        var status: String,
        var bluetoothId: String = ""
    )

    /**
     * Requests device info for the current task; the response reaches the observer set up in
     * onCreate, which binds and initializes the service. Task data must already be set.
     */
    fun getBluetoothInfo() {
        bluetoothPresenter?.getBluetoothInfo(
            taskDetailBeanResp?.carPlateNo!!,
            taskDetailBeanResp?.workerOrderNo!!
        )
    }
}
