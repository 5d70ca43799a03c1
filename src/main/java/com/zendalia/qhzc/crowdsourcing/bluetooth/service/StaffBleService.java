/*
 * Runs a phone-to-vehicle Bluetooth link through a BlueClient and turns its callbacks into
 * dialogs, toasts and BleExternalEvent codes for one registered listener. init stores the name and
 * secret, builds the client, registers this object as its four listeners and calls startBle.
 * startBle checks support and network, then moves on to the permission check, search, GATT
 * connect, notification subscribe and auth. Each stage reports to result(BleStatusBean), which
 * moves the chain forward, retries failures or shows a dialog. Door commands go straight to the
 * client, and their outcomes come back through bleOperation and exception. The flags, searchResult
 * and retry count are shared by all these paths and are reset by destroy.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.inuker.bluetooth.library.search.SearchResult;
import com.zendalia.qhzc.base.base.BaseActivity;
import com.zendalia.qhzc.crowdsourcing.bluetooth.StaffDialogUtil;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleExceptionBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleExternalEvent;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleOpenBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleStatusBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleTalkBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.BluetoothNotifyCallback;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.PermissionCallback;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.SearchResponseCallback;
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.BlueClient;
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.PermissionUtil;

/**
 * 蓝牙-操控车辆
 */
public class StaffBleService implements
        BleExceptionBean.OnExceptionListener,
        BleOpenBean.OnBleOpenListener,
        BleStatusBean.OnBluetoothStatusListener,
        BleTalkBean.OnBleOperationListener {

    private static final String TAG = StaffBleService.class.getSimpleName();

    /**
     * Retry budget used by result(): a failure with count 2 retries and leaves 1, the next failure
     * retries and leaves 0, and the third failure gives up and shows a dialog. Success, Bluetooth
     * on/off, give-up and destroy restore it to 2.
     */
    private static final int RETRY_BLE_CONNECT_TOTAL_COUNT = 2;
    /**
     * Values for doubleSwitchDialog's dialogType. OPEN_BLE makes the positive button turn
     * Bluetooth on or continue to the permission check; SEARCH_BLE reruns the permission check and
     * search.
     */
    private static final int OPEN_BLE = 1;//打开蓝牙
    private static final int SEARCH_BLE = 2;//搜索蓝牙

    /**
     * Context for dialogs, toasts, permission and network checks; every callback returns early
     * while it is null or finishing.
     */
    private BaseActivity activity;
    //蓝牙开锁
    private BlueClient blueClient;
    /**
     * Set by onDeviceFounded and cleared at each search start, on Bluetooth off and on destroy;
     * the search-stopped and search-canceled callbacks report failure only while it is still null.
     */
    private SearchResult searchResult;//搜索到的蓝牙设备
    private String blueToothName;//蓝牙名称
    private String blueToothSecret;//蓝牙首次鉴权码
    private boolean isBondDevice = false;//手机绑定状态
    /**
     * isConnect, isNotify and isAuth mark the connect, subscribe and handshake stages;
     * isBleReadyOk needs all three plus a found device.
     */
    private boolean isConnect = false;//手机蓝牙的连接状态
    private boolean isNotify = false;//是否订阅消息成功
    private boolean isAuth = false;//是否握手成功
    private int retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;//重试蓝牙连接次数
    /**
     * Guards bleConnectClick against a second start; set by the search-started status and cleared
     * on handshake success, give-up, Bluetooth off and destroy.
     */
    private boolean isConnectingBle = false;//是否正在启动蓝牙

    //蓝牙状态监听
    private BleExternalEvent.OnBleExternalEventListener bleExternalEventListener;

    //dialog
    private AlertDialog permissionDialog;
    private Dialog singleDialog;
    private Dialog doubleSwitchDialog;

    /**
     * Returns early when the same non-empty name and secret arrive and a client exists, so the
     * running link is kept; the activity field also stays unchanged in that case.
     */
    public void init(BaseActivity activity, String blueToothName, String blueToothSecret) {
        //未变化，不需要重新创建
        if (!TextUtils.isEmpty(this.blueToothName) && TextUtils.equals(this.blueToothName, blueToothName)
                && !TextUtils.isEmpty(this.blueToothSecret) && TextUtils.equals(this.blueToothSecret, blueToothSecret)
                && this.blueClient != null) {
            return;
        }

        this.activity = activity;
        this.blueToothName = blueToothName;
        this.blueToothSecret = blueToothSecret;
        setBleDebugToast("蓝牙名称: " + blueToothName + "\n首次鉴权码：" + blueToothSecret);
        // The listeners are registered before startBle so the first callbacks already reach this
        // object.
        this.blueClient = new BlueClient(activity, this.blueToothName, this.blueToothSecret);
        this.blueClient.setOnExceptionListener(this);
        this.blueClient.setOnBleOpenListener(this);
        this.blueClient.setOnBluetoothStatusListener(this);
        this.blueClient.setOnBleOperationListener(this);

        startBle();
    }

    /**
     * 验证初始化是否成功
     */
    public boolean isInitialized() {
        // Checks the name and the client only; the secret is not part of this test.
        return !TextUtils.isEmpty(blueToothName) && this.blueClient != null;
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // Errors from disconnect or destroy are swallowed so the field reset below always runs.
        try {
            if (blueClient != null) {
                blueClient.disconnect();
                blueClient.destroy();
            }
        } catch (Exception e) {
        }
        // Clearing the name and client makes isInitialized false, so startBle, the door commands
        // and the retry runnable do nothing until init runs again.
        this.searchResult = null;
        this.blueClient = null;
        this.blueToothName = null;
        this.blueToothSecret = null;
        this.isConnect = false;
        this.isNotify = false;
        this.isAuth = false;
        this.isConnectingBle = false;
        this.retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;
    }

    /**
     * 开启蓝牙
     */
    public void startBle() {
        // Returns silently when not initialized or when the phone lacks BLE support.
        if (isInitialized()) {
            if (this.blueClient.isBleSupported()) {
                //判断网络
                if (!isNetworkAvaliable(activity)) {
                    singleSwitchDialog("当前没有网络,您可以使用蓝牙操控开门，锁门");
                    return;
                }
                //弹出dialog 开启蓝牙
                if (this.blueClient.isBluetoothOpened()) {
                    //查询搜索蓝牙权限
                    blePermissions();
                } else {
                    //开启蓝牙
                    doubleSwitchDialog("是否打开蓝牙，以便连接车辆控制车辆", "打开", "取消", OPEN_BLE);
                }
            }
        }
    }

    /**
     * 是否有可用网络
     */
    private boolean isNetworkAvaliable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // unavailable here.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && (networkInfo.isAvailable() && networkInfo.isConnected()));
    }

    /**
     * 蓝牙关闭时弹出dialog
     */
    private void bleOpenTipDialog() {
        singleSwitchDialog("请使用蓝牙连接打开车门，开始行程");
    }

    /**
     * Used only to delay connection retries by one second; the posted runnables run on the looper
     * of the thread that built this object.
     */
    private final Handler handler = new Handler(msg -> {
        return false;
    });

    /**
     * 查询搜索蓝牙权限
     */
    private void blePermissions() {
        // With permissions already granted the search starts at once; otherwise the user is asked
        // first.
        if (PermissionUtil.get().hadBlePermissions(activity)) {
            search();
        } else {
            blePermissionDialog();
        }
    }

    /**
     * 弹出dialog 申请权限
     */
    private void blePermissionDialog() {
        clearDialog();
        permissionDialog = new AlertDialog.Builder(activity)
                .setMessage("开启蓝牙相关权限，可以快速的开门、锁门，是否开启权限？")
                .setPositiveButton("立即开启", (dialog, which) -> {
                    // Runs the runtime permission request; success starts the search, while
                    // failure, or an exception thrown by search, only shows a toast.
                    PermissionUtil.get().checkPermission(activity, new PermissionCallback() {
                        @Override
                        public void success() {
                            try {
                                search();
                            } catch (Exception e) {
                                setToast("打开蓝牙权限，您可以通过蓝牙快速开锁门");
                            }
                        }

                        @Override
                        public void failure() {
                            setToast("打开蓝牙权限，您可以通过蓝牙快速开锁门");
                        }
                    });
                })
                .setNegativeButton("稍后再说", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        permissionDialog.show();
    }

    /**
     * 单选dialog
     */
    private void singleSwitchDialog(String tip) {
        // Closes any other dialog first and keeps the new one in singleDialog so clearDialog can
        // close it later.
        clearDialog();
        String right = "我知道了";
        singleDialog = StaffDialogUtil.showHintNoTitleSingleDialog(activity, tip, right, view -> {
        });
    }

    /**
     * 双选dialog
     * 1.打开蓝牙
     * 2.重试
     */
    private void doubleSwitchDialog(String tip, String sure, String cancel, int dialogType) {
        clearDialog();
        doubleSwitchDialog = new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setPositiveButton(sure, (dialogInterface, i) -> {
                    // Bluetooth state is checked again because it may have changed while the
                    // dialog was open. If it is still off, the client is asked to turn it on, and
                    // bleOpen with isOpen true then continues to the permission check.
                    if (dialogType == OPEN_BLE) {
                        if (blueClient != null) {
                            if (blueClient.isBluetoothOpened()) {
                                blePermissions();//查询搜索蓝牙权限
                            } else {
                                blueClient.openBluetooth();
                            }
                        }
                    } else if (dialogType == SEARCH_BLE) {
                        // Checked again because destroy may have run while the dialog was open.
                        if (isInitialized() && this.blueClient.isBleSupported()) {
                            blePermissions();
                        }
                    }
                })
                .setNegativeButton(cancel, null)
                .create();
        doubleSwitchDialog.show();

        //设置dialog的宽高
        Window window = doubleSwitchDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * 销毁所有dialog
     */
    private void clearDialog() {
        // Only dialogs that are showing are dismissed; the references are kept.
        if (this.permissionDialog != null && this.permissionDialog.isShowing()) {
            this.permissionDialog.dismiss();
        }
        if (this.singleDialog != null && this.singleDialog.isShowing()) {
            this.singleDialog.dismiss();
        }
        if (this.doubleSwitchDialog != null && this.doubleSwitchDialog.isShowing()) {
            this.doubleSwitchDialog.dismiss();
        }
    }

    /**
     * 异常回调
     */
    @Override
    public void exception(BleExceptionBean result) {
        // Exceptions are dropped, with no toast, unless the activity is alive and the link is
        // fully ready.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        if (!isBleReadyOk()) {
            return;
        }
        // Open (3) and open-only (6) are forwarded as failed event 3, lock (4) as failed event 4,
        // so the progress closes. Any other type only gets the toast.
        if (result.getOpenOrCloseType() == 3 || result.getOpenOrCloseType() == 6) {
            setOnBleExternalEvent(new BleExternalEvent(3, false));
        } else if (result.getOpenOrCloseType() == 4) {
            setOnBleExternalEvent(new BleExternalEvent(4, false));
        }
        setToast(result.getMsg());
    }

    /**
     * 蓝牙开启和关闭状态 回调类
     */
    @Override
    public void bleOpen(BleOpenBean result) {
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        // When Bluetooth turns on, the retry budget is restored, any dialog is closed and the
        // permission→search chain starts again.
        if (result.isOpen()) {
            //已经打开蓝牙
            if (isInitialized() && this.blueClient.isBleSupported()) {
                retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;
                clearDialog();
                blePermissions();
            }
        } else {
            //蓝牙关闭
            searchResult = null;
            isConnect = false;
            isAuth = false;
            isConnectingBle = false;
            retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;
            setOnBleExternalEvent(new BleExternalEvent(1, false));
            dismissBleProgress();
            singleSwitchDialog("请使用蓝牙连接打开车门，开始行程");
        }
    }

    /**
     * 蓝牙连接回调类
     */
    @Override
    public void result(BleStatusBean result) {
        // Takes statuses from the client and the synthetic ones that search and bleNotify post.
        // Success types 1, 3 and 9 move the chain forward; other success types, such as 0 and 2,
        // only reach the debug toast.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        if (result.isSuccess()) {
            if (1 == result.getType()) {//搜索中
                isConnectingBle = true;
                showBleProgress("正在搜索车辆蓝牙");
            } else if (3 == result.getType()) {//连接成功
                isConnect = true;
                // A connected GATT link must subscribe to notifications before the auth handshake
                // can run.
                bleNotify();
            } else if (9 == result.getType()) {//握手成功
                isAuth = true;
                retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;
                dismissBleProgress();
                singleSwitchDialog("蓝牙连接成功，您现在可以用手机蓝牙控制车辆开门、锁门了");
                // Event (1, true) tells the listener the link is usable; isConnectingBle is
                // cleared so bleConnectClick reports "connected" instead of "connecting".
                setOnBleExternalEvent(new BleExternalEvent(1, true));
                isConnectingBle = false;
            }
            setBleDebugToast(result.getMsg());
        } else {
            // Any failure type, from search, subscribe or the client, takes this path while
            // retries remain.
            if (retryBleConnectCount > 0) {
                isConnect = false;
                isNotify = false;
                isAuth = false;
                if (isInitialized() && this.blueClient.isBleSupported() && this.blueClient.isBluetoothOpened() && this.handler != null) {
                    // The state is checked again inside the runnable because Bluetooth or the
                    // client can change during the one-second delay.
                    this.handler.postDelayed(() -> {
                        if (isInitialized() && this.blueClient.isBluetoothOpened() && this.blueClient.isBleSupported()) {
                            blePermissions();
                            Log.e(TAG, "次数：" + this.retryBleConnectCount);
                        }
                    }, 1000);
                }
                // The count drops even when no retry is posted, such as when Bluetooth is off, so
                // such failures still use up the budget.
                retryBleConnectCount--;
            } else {
                // Budget used up: state is reset, the budget is restored to 2 and failure event
                // (1, false) is sent.
                isConnect = false;
                isAuth = false;
                isConnectingBle = false;
                retryBleConnectCount = RETRY_BLE_CONNECT_TOTAL_COUNT;
                setOnBleExternalEvent(new BleExternalEvent(1, false));
                dismissBleProgress();
                // Type 2 means no device was found and offers a retry through SEARCH_BLE. Other
                // types show a notice only while Bluetooth is still on, so a failure caused by
                // Bluetooth turning off leaves bleOpen's notice in place.
                if (2 == result.getType()) {//搜索不到车辆
                    doubleSwitchDialog("搜索不到车辆蓝牙，请移步到车辆10米范围内，以便蓝牙连接车辆", "重试", "取消", SEARCH_BLE);
                } else if (isInitialized() && this.blueClient.isBleSupported() && this.blueClient.isBluetoothOpened()) {
                    singleSwitchDialog("蓝牙启动失败，请在设置中检查蓝牙状态后重试");
                }
            }
        }
    }

    /**
     * 蓝牙操作回调
     */
    @Override
    public void bleOperation(BleTalkBean result) {
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        // Operation types map onto the event codes that exception also uses: 1 and 10 to 3, and 2
        // and 5 to 4. Types 6, 8 and 9 pass on their timestamp and command without a toast.
        int operationType = result.getType();
        if (result.isSuccess()) {//成功
            if (1 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(3, true));
                setToast(result.getMsg());
            } else if (10 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(3, true));
                setToast(result.getMsg());
            } else if (2 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(4, true));
                setToast(result.getMsg());
            } else if (5 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(4, true));
                setToast(result.getMsg());
            } else if (operationType == 6) {
                setOnBleExternalEvent(new BleExternalEvent(6, result.getTimestamp(), result.getCommand()));
            } else if (operationType == 8) {
                setOnBleExternalEvent(new BleExternalEvent(8, result.getTimestamp(), result.getCommand()));
            } else if (operationType == 9) {
                setOnBleExternalEvent(new BleExternalEvent(9, result.getTimestamp(), result.getCommand()));
            } else {//等待消息
                setBleDebugToast(result.getMsg());
            }
        } else {
            // Failures use the same mapping with false. The toast is shown for every failure type,
            // including unmapped ones, which send no event.
            if (1 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(3, false));
            } else if (10 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(3, false));
            } else if (2 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(4, false));
            } else if (5 == operationType) {
                setOnBleExternalEvent(new BleExternalEvent(4, false));
            }
            setToast(result.getMsg());
        }
    }

    /**
     * 搜索蓝牙
     */
    final void search() {
        // searchResult is cleared first so the stopped and canceled callbacks can tell that this
        // round found nothing.
        this.searchResult = null;
        setBleDebugToast("搜索设备");
        // Status 1 marks the start as in progress and sends the progress event before the client
        // search begins.
        result(new BleStatusBean(true, 1, "开始搜索"));

        if (this.blueClient != null) {
            this.blueClient.search(10 * 1000, 1, new SearchResponseCallback() {
                @Override
                public void onDeviceFounded(SearchResult device) {
                    super.onDeviceFounded(device);
                    StaffBleService.this.searchResult = device;
                    StaffBleService.this.result(new BleStatusBean(true, 2, "找到设备，连接中"));
                    StaffBleService.this.connect();
                }

                @Override
                public void onSearchStopped() {
                    super.onSearchStopped();
                    // A device found earlier in this round keeps the search from counting as
                    // failed, so stopping after a find triggers no retry.
                    if (StaffBleService.this.searchResult == null) {
                        StaffBleService.this.result(new BleStatusBean(false, 2, "搜索停止，未找到设备"));
                    }
                }

                @Override
                public void onSearchCanceled() {
                    super.onSearchCanceled();
                    if (StaffBleService.this.searchResult == null) {
                        StaffBleService.this.result(new BleStatusBean(false, 2, "搜索取消，未找到设备"));
                    }
                }
            });
        }
    }

    /**
     * 连接设备
     */
    private void connect() {
        if (this.blueClient != null) {
            // Connect success comes back as status 3, which calls bleNotify.
            this.blueClient.connectGatt(null);
        }
    }

    /**
     * 订阅消息
     */
    private void bleNotify() {
        if (this.blueClient != null) {
            // Success sets isNotify and starts auth, whose success arrives as status 9. Failure
            // posts status 0 as a failure, which enters the retry path.
            this.blueClient.bleNotify(new BluetoothNotifyCallback() {
                @Override
                public void notifySuccess() {
                    super.notifySuccess();
                    StaffBleService.this.isNotify = true;
                    StaffBleService.this.setBleDebugToast("订阅消息成功");

                    StaffBleService.this.result(new BleStatusBean(true, 0, "订阅消息成功"));
                    StaffBleService.this.auth();
                }

                @Override
                public void notifyFailure() {
                    super.notifyFailure();
                    StaffBleService.this.isNotify = false;

                    StaffBleService.this.result(new BleStatusBean(false, 0, "订阅消息失败"));
                }
            });
        }
    }

    /**
     * 连接鉴权
     */
    private void auth() {
        if (this.blueClient != null) {
            this.blueClient.startAuth();
        }
    }

    /**
     * 开门
     */
    public void openDoor() {
        // The door commands only forward to the client and do not check isBleReadyOk; their
        // outcomes come back through bleOperation or exception.
        if (this.blueClient != null) {
            this.blueClient.openDoor();
        }
    }

    /**
     * 仅开门
     */
    public void onlyOpenDoor() {
        if (this.blueClient != null) {
            this.blueClient.onlyOpenDoor();
        }
    }

    /**
     * 关门
     */
    public void closeDoor() {
        if (this.blueClient != null) {
            this.blueClient.closeDoor();
        }
    }

    /**
     * 查询
     */
    public void query() {
        if (this.blueClient != null) {
            this.blueClient.query();
        }
    }

    /**
     * 连接过程中的所有参数检查
     * 用于检查是否连接完成
     */
    public boolean isBleReadyOk() {
        // True only once every stage has succeeded in order: initialized, supported, Bluetooth on,
        // device found, connected, subscribed and authenticated. exception and bleConnectClick use
        // it as their gate.
        if (!isInitialized()) {
            return false;
        }
        if (!this.blueClient.isBleSupported()) {
            return false;
        }
        if (!this.blueClient.isBluetoothOpened()) {
            return false;
        }
        if (this.searchResult == null) {
            return false;
        }
        if (!isConnect) {
            return false;
        }
        if (!isNotify) {
            return false;
        }
        if (!isAuth) {
            return false;
        }
        return true;
    }

    /**
     * toast方法
     */
    final void setToast(String msg) {
        // Empty messages show nothing, so an outcome with no message is silent.
        if (!TextUtils.isEmpty(msg) && this.activity != null) {
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 调试提示，当前不显示
     */
    private void setBleDebugToast(String msg) {
        if (!TextUtils.isEmpty(msg) && this.activity != null) {
        }
    }

    /**
     * 蓝牙连接中弹窗
     */
    public void showBleProgress(String msg) {
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        // Only event code 2 is sent; the msg argument is not used.
        setOnBleExternalEvent(new BleExternalEvent(2));
    }

    /**
     * 蓝牙连接中弹窗消失
     */
    public void dismissBleProgress() {
    }

    /**
     * 蓝牙连接
     */
    public void bleConnectClick() {
        // Each failing precondition shows a toast and stops, in this order: not initialized, no
        // BLE, already connecting, no permissions, already ready. Only after all of them pass does
        // the OPEN_BLE dialog appear.
        if (this.activity == null) {
            return;
        }
        if (!isInitialized()) {
            setToast("没有蓝牙相关信息");
            return;
        }

        if (!this.blueClient.isBleSupported()) {
            setToast("手机不支持蓝牙4.0");
            return;
        }

        if (isConnectingBle) {
            setToast("正在连接蓝牙，请稍候");
            return;
        }

        if (!PermissionUtil.get().hadBlePermissions(this.activity)) {
            setToast("请先在设置中打开蓝牙相关权限");
            return;
        }

        if (isBleReadyOk()) {
            setToast("蓝牙已连接");
            return;
        }

        //开启蓝牙
        doubleSwitchDialog("是否打开蓝牙，以便连接车辆控制车辆", "打开", "取消", OPEN_BLE);
    }

    /*****************************
     *    蓝牙状态分发事件
     *****************************/
    private void setOnBleExternalEvent(BleExternalEvent event) {
        // Only one listener is kept; events are dropped while none is set.
        if (bleExternalEventListener != null) {
            bleExternalEventListener.bleExternalEvent(event);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops dispatch.
     */
    public void setOnBleExternalEventListener(BleExternalEvent.OnBleExternalEventListener bleExternalEventListener) {
        this.bleExternalEventListener = bleExternalEventListener;
    }
}
