/*
 * Drives the car tied to a task from an activity. Each command goes over Bluetooth when the
 * StaffBleService reports ready, and otherwise goes over the network through BluetoothPresenter.
 * The helper registers itself as a lifecycle observer when it is built, and onCreate creates the
 * presenter and wires the observers, so presenter calls made earlier do nothing. Data flows from
 * getBluetoothInfo into getBlueToothInfoRespMut, which binds and initialises the BLE service.
 * Service events then update onBloothStatusMut or upload car data. Task details must be set
 * through setTaskDetailBeanResp before any command, and each command shows a single progress
 * dialog that the matching result later hides.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.system.checkConnection
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleExternalEvent
import com.zendalia.qhzc.crowdsourcing.bluetooth.service.StaffBleService
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.BleProtocolUtil
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginActivity

/**
 * @desc 蓝牙控制车辆工具类
 */
class ControllCarHelper(timeShareBaseActivity: AppBaseActivity<*, *>) : DefaultLifecycleObserver {

    /**
     * Read once in init from the key-value store under "USER_OBJ". It is null if the entry is
     * missing or empty, the JSON is malformed, or any other exception occurs. openDoor treats null
     * as an expired login.
     */
    private val user: StaffAppLoginResp?

    private var taskActivity: AppBaseActivity<*, *>? = null
    
    /**
     * Created in onCreate and null before then, so every ?. call on it does nothing until the
     * activity is created.
     */
    private var bluetoothPresenter: BluetoothPresenter? = null
    /**
     * Command methods dereference its plate and type with !!, so calling them before
     * setTaskDetailBeanResp throws NullPointerException.
     */
    private var taskDetailBeanResp: TaskDetailBeanResp? = null

    /**
     * Created lazily by bindBloothService on the first Bluetooth info response; outside code can
     * read it but not replace it.
     */
    var staffBleService: StaffBleService? = null
        private set

    /**
     * Status is posted with postValue, so listener callbacks can update it from any thread; status
     * is one of 未连接, 连接中 or 已连接.
     */
    var onBloothStatusMut = MutableLiveData<BluttoothConnectInfo>()

    /**
     * deviceModelId from the latest Bluetooth info response. Because it is interpolated as
     * "$bleInfo", a null value shows as the text "null".
     */
    private var bleInfo:String?=null

    init {
        // The outer catch covers any failure in the DAO lookup. The inner catch handles only JSON
        // parse errors, logging them and yielding null.
        val user = try {

            val bean = KvpRoomHelper.getRoomDao()?.get("USER_OBJ")
            val userStr = bean?.objJsonStrValue
            if (userStr != null && userStr.isNotEmpty()) {
                var loginResp: StaffAppLoginResp?
                try {
                    loginResp = JsonUtil.getGson().fromJson(userStr, StaffAppLoginResp::class.java)
                } catch (e: JsonSyntaxException) {
                    loginResp = null
                    e.printStackTrace()
                }

                loginResp

            } else {
                null
            }
        } catch (e: Exception) {
            null

        }
        this.user = user


        taskActivity = timeShareBaseActivity
        // Adding the observer lets the lifecycle replay onCreate and the later callbacks up to the
        // activity's current state.
        taskActivity?.lifecycle?.addObserver(this)




    }

    /**
     * 设置task订单信息
     */
    fun setTaskDetailBeanResp(taskDetailBeanResp: TaskDetailBeanResp) {
        this.taskDetailBeanResp = taskDetailBeanResp
        // The presenter receives the details only if onCreate has already created it.
        bluetoothPresenter?.setTaskDetailBeanResp(taskDetailBeanResp)
    }



    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)


        //蓝牙
        val timeShareBaseViewModel = taskActivity?.viewModel as AppBaseViewModel
        // The unchecked cast throws if the activity is null or its viewModel is not an
        // AppBaseViewModel.
        bluetoothPresenter = BluetoothPresenter(timeShareBaseViewModel)

        bluetoothPresenter?.getBlueToothInfoRespMut?.observe(owner, Observer {
            // On every response, status resets to 未连接 and binding runs. The first response creates
            // the service; later responses call bleConnectClick. init runs only when both the
            // model id and the model are non-empty.
            bleInfo=it.carDeviceVo.deviceModelId
            onBloothStatusMut.postValue(BluttoothConnectInfo("未连接","$bleInfo"))
            bindBloothService()
            if (staffBleService != null && it != null && !TextUtils.isEmpty(it.carDeviceVo.deviceModelId)
                && !TextUtils.isEmpty(it.carDeviceVo.deviceModel)
            ) {
                staffBleService?.init(taskActivity, it.carDeviceVo.deviceModelId,
                    it.carDeviceVo.deviceModel)
            }
        })


        // When the network comes back, locally stored Bluetooth data is checked for upload; the
        // order number and plate must be non-null.
        taskActivity!!.isNetWorkOk.observe(owner, Observer {
            if (it && taskDetailBeanResp != null) {
                bluetoothPresenter?.checkIsNeedUploadLocalBoolthData(
                    taskDetailBeanResp!!.workerOrderNo!!,
                    taskDetailBeanResp!!.carPlateNo!!)
            }
        })

        // Results of network commands arrive here. Success gives a toast, failure opens a dialog
        // with the reason, and the progress dialog is hidden in both cases.
        bluetoothPresenter?.controllerResultMut?.observe(owner, Observer {
            if (it.isControllerOk) {
                taskActivity?.showToast("操作成功!")

            } else {
                showSingleDialog(it.why.toString())
            }
            dismissBleProgress()

        })


    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)


    }


    /**
     * False until the service exists and flags itself ready.
     */
    fun isConnected(): Boolean {
        return staffBleService?.isBleReadyOk ?: false
    }



    //寻车
    fun searchCar() {
        // Searching for the car has only a network path, with no Bluetooth or connectivity check.
        showBleProgress("网络寻车中")
        bluetoothPresenter?.controllerCar(CarController_RequestCommd.CAR_CONTROL_SEARCHCAR,//寻车
            taskDetailBeanResp?.carPlateNo!!, taskDetailBeanResp?.type!!)
    }

    //开始任务(点火+开门)
    fun openDoor(canFireCar: Boolean = false) {

        // Only opening the door checks the login; closeDoor and searchCar do not.
        if (user != null) {
            if (canFireCar) {
                //支持点火
                normallOenDoor()

            } else {
                // 开门
                onlyOenDoor()
            }

        } else {
            // Confirming the dialog opens the login screen and finishes the current activity.
            showSingleDialog("登录失效，请重新登录！", "确定") {
                taskActivity?.startActivity(Intent(taskActivity, LoginActivity::class.java))
                taskActivity?.finish()
            }
        }

    }

    //正常用车开门
    private fun normallOenDoor() {

        // Over Bluetooth, the progress dialog is hidden later when the service sends a type 3 or
        // type 4 event.
        if (staffBleService?.isBleReadyOk == true) {
            showBleProgress("正在通过蓝牙开门中...")
            staffBleService?.openDoor()
        } else {
            //没连上蓝牙，走网络开门

            val isNetWorkCoon = checkConnection(taskActivity!!)
            if (!isNetWorkCoon) {
                showSingleDialog("没有检测到网络");
                return
            }
            showBleProgress("网络开门中")
            // OPENDOOR is the start-task command, per the comment on openDoor: ignition plus door.
            // onlyOenDoor sends ONLY_OPEN_DOOR instead.
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_OPENDOOR,//开门
                taskDetailBeanResp?.carPlateNo!!, taskDetailBeanResp?.type!!)

        }
    }

    //只开门
    private fun onlyOenDoor() {
        if (staffBleService?.isBleReadyOk == true) {

            showBleProgress("正在通过蓝牙开门中...")
            staffBleService?.onlyOpenDoor()
            return

        } else {

            // checkConnection takes the activity with !!, so this throws if the activity reference
            // is null.
            val isNetWorkCoon = checkConnection(taskActivity!!)
            if (!isNetWorkCoon) {
                showSingleDialog("没有检测到网络");
                return
            }
            showBleProgress("网络开门中")
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_ONLY_OPEN_DOOR,//开门
                taskDetailBeanResp?.carPlateNo!!, taskDetailBeanResp?.type!!)

        }
    }

    //结束任务(熄火+关门)
    fun closeDoor() {
        // Mirrors the door-opening flow: Bluetooth when ready, otherwise the network LOCKDOOR
        // command after a connectivity check.
        if (staffBleService?.isBleReadyOk == true) {
            showBleProgress("正在通过蓝牙关门中...")
            staffBleService?.closeDoor()
        } else {

            //没连上蓝牙，走网络关门

            val isNetWorkCoon = checkConnection(taskActivity!!)
            if (!isNetWorkCoon) {
                showSingleDialog("没有检测到网络");
                return
            }

            showBleProgress("网络关门中")
            bluetoothPresenter?.controllerCar(
                CarController_RequestCommd.CAR_CONTROL_LOCKDOOR,//关门
                taskDetailBeanResp?.carPlateNo!!, taskDetailBeanResp?.type!!)
        }
    }


    /**
     * 绑定连接服务
     */
    fun bindBloothService() {
        // The first call creates the service and registers the event listener; every later call
        // asks the existing service to reconnect.
        if (staffBleService == null) {
            staffBleService = StaffBleService()
            //注册连接状态回调监听
            staffBleService?.setOnBleExternalEventListener(object :
                BleExternalEvent.OnBleExternalEventListener {
                override fun bleExternalEvent(bleExternalEvent: BleExternalEvent) {
                    // Events that arrive while the activity is finishing are dropped, so no status
                    // updates, hints or uploads happen then.
                    if (taskActivity!!.isFinishing) {
                        return
                    }
                    // Event types handled: 1 is the connect result, 2 is connecting, 3 and 4 are
                    // door command replies, 6 and 8 are chassis data, and 9 is GPS data. Other
                    // types are ignored.
                    if (bleExternalEvent.type == 1) {
                        //蓝牙连接状态改变通知
                        if (bleExternalEvent.isSuccess) {
                            onBloothStatusMut.postValue(BluttoothConnectInfo("已连接","$bleInfo"))
                        } else {
                            onBloothStatusMut.postValue(BluttoothConnectInfo("未连接","$bleInfo"))
                        }
                    } else if (2 == bleExternalEvent.type) {
                        //连接中蓝牙状态改变通知
                        onBloothStatusMut.postValue(BluttoothConnectInfo("连接中","$bleInfo"))
                    } else if (3 == bleExternalEvent.type) {
                        //开关响应指令
                        if (bleExternalEvent.isSuccess) {
                            // The hint is posted through the presenter's view model, so it shows
                            // only where the activity observes that message LiveData.
                            bluetoothPresenter?.baseModel?.getAppHintMessageBean()?.postValue(AppHintMessageBean("开门成功！不能点火！", 1))
                            dismissBleProgress()
                        } else {
                            bluetoothPresenter?.baseModel?.getAppHintMessageBean()?.postValue(AppHintMessageBean("开门失败！", 1))
                            dismissBleProgress()
                        }
                    } else if (4 == bleExternalEvent.type) {
                        //开关响应指令
                        if (bleExternalEvent.isSuccess) {
                            dismissBleProgress()
                        } else {
                            dismissBleProgress()
                        }
                    } else if (6 == bleExternalEvent.type) {
                        //底盘数据
                        val data = BleProtocolUtil.byte2HexStr(bleExternalEvent.command)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO,
                            taskDetailBeanResp?.carPlateNo!!, data)
                    } else if (8 == bleExternalEvent.type) {
                        //底盘数据
                        val data = BleProtocolUtil.byte2HexStr(bleExternalEvent.command)
                        val timestamp = BleProtocolUtil.byte2HexStr(bleExternalEvent.timestamp)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_INFO_NEW,
                            taskDetailBeanResp?.carPlateNo!!,
                            data,
                            timestamp)
                    } else if (9 == bleExternalEvent.type) {
                        //GPS原始数据
                        val data = BleProtocolUtil.byte2HexStr(bleExternalEvent.command)
                        val timestamp = BleProtocolUtil.byte2HexStr(bleExternalEvent.timestamp)
                        bluetoothPresenter?.reportCarStatus(
                            BluetoothPresenter.BluetoothType.UPLPAD_CAR_GPS_NEW,
                            taskDetailBeanResp?.carPlateNo!!,
                            data,
                            timestamp)
                    }
                }
            })
        } else {
            staffBleService?.bleConnectClick()
        }
    }

    //先关闭旧弹框，保证蓝牙弹框只有一个
    fun showBleProgress(text: String) {
        // Dismissing first means a new command replaces any dialog that is still showing instead
        // of stacking on it.
        dismissBleProgress()
        ProgressUtil.showBleProgress(taskActivity, text)
    }

    fun dismissBleProgress() {
        // Hiding is skipped when the activity is null or already destroyed.
        if (taskActivity?.isDestroyed == false) {
            ProgressUtil.hideProgress()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume retries the upload of locally stored Bluetooth data, provided task details
        // are set.
        if (taskDetailBeanResp != null) {
            bluetoothPresenter?.checkIsNeedUploadLocalBoolthData(taskDetailBeanResp!!.workerOrderNo!!,
                taskDetailBeanResp!!.carPlateNo!!)
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The service is released, but the field keeps its reference.
        staffBleService?.destroy()


    }


    /**
     * Throws if task details, the plate or the order number are not set. The result arrives through
     * getBlueToothInfoRespMut.
     */
    fun getBluetoothInfo() {
        // With a null presenter the safe call skips its arguments, so nothing throws and nothing
        // is requested.
        bluetoothPresenter?.getBluetoothInfo(taskDetailBeanResp?.carPlateNo!!, taskDetailBeanResp?.workerOrderNo!!)
    }


    /**
     * One status snapshot for onBloothStatusMut: the connection state text and the device model
     * id.
     */
    class  BluttoothConnectInfo (
        var status:String,//未连接/连接中/已连接
        var bluetoothId:String="",//蓝牙型号
    )




}
