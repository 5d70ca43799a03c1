/*
 * Finds one lock device by its advertised name, connects to it, subscribes to its notify
 * characteristic and runs a two-step authentication before sending open and close commands. The
 * MAC address that search stores is used by connecting, subscribing, writing and the
 * connect-status listener. Each command goes through authenticate and then write, which numbers
 * the packet 0 to 15 and arms a 12-second timeout message. Replies arrive in onNotify, which
 * cancels that timeout, parses the reply and hands it to estimateServerResult; results reach four
 * optional listeners, either directly or through the handler after a delay. The needed order is
 * search until a device is found, then connectGatt, then bleNotify, then startAuth; a successful
 * first step starts the second one by itself 500 ms later.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleExceptionBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleOpenBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleStatusBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.bean.BleTalkBean;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.BluetoothConnectCallback;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.BluetoothNotifyCallback;
import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.SearchResponseCallback;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.UUID;

public class BlueClient {
	
	/**
	 * Created in the constructor and shared by the write timeout, the delayed status uploads, the
	 * delayed second authentication and notifyDataInvalid.
	 */
	private SHandler handler;
	/**
	 * Holds only a weak reference, so delayed messages still queued do not keep the client
	 * reachable. Message codes 6, 8 and 9 become a BleTalkBean whose type equals the message code.
	 */
	private static class SHandler extends Handler {
		private WeakReference<BlueClient> reference;
		public SHandler(BlueClient blueClient){
			reference = new WeakReference<BlueClient>(blueClient);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Once the client has been collected, queued messages are dropped silently.
			final BlueClient context = reference.get();
			if(context != null){
				// Code 2 carries its BleExceptionBean in obj; write posts it 12 s after a
				// successful send, and onNotify removes it first if any notification arrives.
				if(msg.what == 2){
					context.setExceptionStatus((BleExceptionBean) msg.obj);
				}
				// Code 6 is built without a timestamp, so null goes in that slot; codes 8 and 9
				// also read one from the bundle.
				if(msg.what == 6){
					Bundle bundle = msg.getData();
					String desc = bundle.getString("desc");
					byte[] command = bundle.getByteArray("command");
					context.setBleOperationStatus(new BleTalkBean(6, true, desc, null, command));
				}
				if(msg.what == 8){
					Bundle bundle = msg.getData();
					String desc = bundle.getString("desc");
					byte[] command = bundle.getByteArray("command");
					byte[] timestamp = bundle.getByteArray("timestamp");
					context.setBleOperationStatus(new BleTalkBean(8, true, desc, timestamp, command));
				}
				if(msg.what == 9){
					Bundle bundle = msg.getData();
					String desc = bundle.getString("desc");
					byte[] command = bundle.getByteArray("command");
					byte[] timestamp = bundle.getByteArray("timestamp");
					context.setBleOperationStatus(new BleTalkBean(9, true, desc, timestamp, command));
				}
			}
		}
	}
	
	/**
	 * The service UUID is used both for subscribing and for writing; read_uuid is the
	 * characteristic subscribed to in bleNotify, and write_uuid is the one written in write.
	 */
	private String uuid = "2f2dfff0-2e85-649d-3545-3586428f5da3";
	private String read_uuid = "2f2dfff4-2e85-649d-3545-3586428f5da3";
	private String write_uuid = "2f2dfff5-2e85-649d-3545-3586428f5da3";
    private BluetoothClient bClient;// SDK的连接类
    private static final String TAG = "BleDemo";
    /**
     * Set only when search finds a matching device and empty until then; methods that guard on it
     * do nothing before that.
     */
    private String mac;// 连接蓝牙的mac地址
    /**
     * Reset to null at the start of each search, so only the first matching device of a scan is
     * accepted.
     */
    private SearchResult searchResult;//寻找到的蓝牙设备
    //初始化设置的蓝牙名称和蓝牙秘钥
    private String blueToothName, blueToothSecret;

    /**
     * Read and then incremented in authenticate, and reset once it reaches 16.
     */
    private int num = 0;//每次请求的序号，0~15循环

    /**
     * clearRequest does nothing here because mac is still empty, and init can register only the
     * Bluetooth state listener for the same reason; the connect-status listener is added later by
     * search.
     */
    public BlueClient(Context context, String name, String secret) {
        this.blueToothName = name;
        this.blueToothSecret = secret;
        bClient = new BluetoothClient(context);
        handler = new SHandler(this);
        //1、连接蓝牙前的准备工作
        clearRequest();
        //蓝牙打开状态的监听
        init();
    }

    /**
     * 蓝牙打开状态的监听
     */
    private void init() {
        // The connect-status registration below is skipped at construction because it requires a
        // MAC address.
        registerBluetoothStateListener();
        registerConnectStatusListener();
    }
    
    /**
     * Drops both listeners. A later search registers a new connect-status listener for the device
     * it finds; the Bluetooth state listener is added again only by a new instance.
     */
    public void destroy(){
    	unregisterBluetoothStateListener();
        unregisterConnectStatusListener();
    }

    /**
     * 清除当前设备未完成的请求
     */
    private void clearRequest() {
        try {
            // Exceptions are swallowed so that callers inside callbacks, such as the disconnect
            // handler, carry on.
            if (bClient != null && !TextUtils.isEmpty(mac)) {
                bClient.clearRequest(mac, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断是否有另外一台绑定的蓝牙设备
     * @return true 是
     */
    public boolean hadOtherBondedDevice() {
        BluetoothAdapter bluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice b : devices) {
            if (!TextUtils.isEmpty(mac) && !TextUtils.equals(this.mac, b.getAddress())) {
                if (b.getBondState() == BluetoothDevice.BOND_BONDED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取与当前mac匹配且已绑定的蓝牙设备
     * @return 已绑定的设备，否则 null
     */
    public BluetoothDevice getBondDevice() {
        BluetoothAdapter bluetoothAdapter = BluetoothUtils.getBluetoothAdapter();
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice b : devices) {
            if (!TextUtils.equals(this.mac, b.getAddress())){
                continue;
            }
            if (b.getBondState() == BluetoothDevice.BOND_BONDED) {
                return b;
            }
            break;
        }
        return null;
    }

    /**
     * 判断是否支持蓝牙4.0 BLE
     * @return true 支持 / false 不支持
     */
    public boolean isBleSupported() {
        return bClient.isBleSupported();
    }

    /****************************
     * 蓝牙基本操作
     ***************************/
    /**
     * 判断蓝牙是否打开
     * @return true 已打开 / false 未打开
     */
    public boolean isBluetoothOpened() {
        return bClient.isBluetoothOpened();
    }

    /**
     * 打开蓝牙
     * @return 异步操作
     */
    public boolean openBluetooth() {
        if (!bClient.isBluetoothOpened()) {
            return bClient.openBluetooth();
        } else {
            return true;
        }
    }

    /**
     * 打开蓝牙
     * @param activity 回调视图
     * @param requestCode 请求码
     * @return 异步操作
     */
    public boolean openBluetoothForResult(Activity activity, int requestCode) {
        if (!bClient.isBluetoothOpened()) {
            if (activity != null) {
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 关闭蓝牙
     * @return 异步操作
     */
    public boolean closeBluetooth() {
        if (bClient.isBluetoothOpened()) {
            return bClient.closeBluetooth();
        } else {
            return true;
        }
    }


    /**
     * 搜索单个蓝牙设备
     * @param response 搜索结果响应
     */
    public void search(SearchResponseCallback response){
        // Does nothing when Bluetooth is off, so the response never receives any callback;
        // otherwise it scans for 8000 ms, once.
        if (bClient.isBluetoothOpened()) {
            search(8000, response);
        }
    }

    /**
     * 搜索单个蓝牙设备,
     * @param searchduration 持续搜索时间，单位：毫秒
     * @param response 搜索结果响应
     */
    public void search(int searchduration, SearchResponseCallback response) {
        if (bClient.isBluetoothOpened()) {
            search(searchduration, 1, response);
        }
    }

    /**
     * 搜索单个蓝牙设备
     * @param searchduration 持续搜索时间，单位：毫秒
     * @param scanTimes 搜索次数
     * @param response 搜索结果响应
     */
    public void search(int searchduration, int scanTimes, final SearchResponseCallback response) {
        if (bClient.isBluetoothOpened()) {
            // Any running scan is stopped before the new request is issued.
            stopSearch();
            SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(searchduration, scanTimes).build();
            searchResult = null;
            bClient.search(request, new SearchResponse() {

                @Override
                public void onSearchStarted() {
                    response.onSearchStarted();
                }

                @Override
                public void onSearchStopped() {
                    response.onSearchStopped();
                }

                // A cancelled scan is reported to the caller as a normal stop.
                @Override
                public void onSearchCanceled() {
                    response.onSearchStopped();
                }

                @Override
                public void onDeviceFounded(SearchResult device) {
                    // Matches on the exact device name and ignores all later hits in the same scan
                    // once searchResult is set.
                    if (!TextUtils.isEmpty(blueToothName) && TextUtils.equals(blueToothName, device.getName()) && (searchResult == null)) {
                        searchResult = device;
                        // Must run before mac changes, because unregistering uses the current mac;
                        // resetBleConnectListener then registers a new listener under the new
                        // address.
                        unregisterConnectStatusListener();
                        mac = device.getAddress();// 连接蓝牙的mac地址
                        resetBleConnectListener();

                        response.onDeviceFounded(device);
                        // The scan is stopped after the first match, so one search yields at most
                        // one device.
                        stopSearch();
                    }
                }
            });
        }
    }

    /**
     * 停止搜索
     */
    public void stopSearch(){
        if (bClient != null) {
            bClient.stopSearch();
        }
    }

    /**
     * 开始配对
     * @return true 配对申请已提交
     */
    public boolean createBond(BluetoothDevice device) {
        boolean result;
        try {
            result = ClsUtils.createBond(BluetoothDevice.class, device);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 清除绑定的设备
     * @param device 要解除绑定的设备
     */
    public void removeBond(BluetoothDevice device) {
        // Acts only when a device has been found and Bluetooth is on. It disconnects GATT first
        // and removes the bond only if the given device is still bonded, and removal errors are
        // printed and ignored.
        if(!TextUtils.isEmpty(mac) && bClient.isBluetoothOpened()){
            bClient.disconnect(mac);
            if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                try {
                    ClsUtils.removeBond(BluetoothDevice.class, device);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 连接蓝牙GATT
     * @param connectCallback 连接回调
     */
    public void connectGatt(final BluetoothConnectCallback connectCallback) {
        Log.e(TAG, "连接蓝牙");
        bClient.connect(mac, new BleConnectResponse() {

            @Override
            public void onResponse(int code, BleGattProfile data) {
                // SDK code 0 means connected; every other code counts as failure.
                if (code == 0) {
                    Log.e(TAG, "建立连接");
                    if(connectCallback != null){
                        connectCallback.connectSuccess();
                    }
                } else {
                    if(connectCallback != null){
                        connectCallback.connectFailure();
                    }
                    Log.e(TAG, "连接失败");
                }
            }
        });
    }

    /**
     * 断开蓝牙连接
     */
    public void disconnect() {
        if(!TextUtils.isEmpty(mac)) {
            bClient.disconnect(mac);
        }
    }

    /**
     * 订阅蓝牙门锁的响应值
     */
    public void bleNotify(final BluetoothNotifyCallback callback) {
        bClient.notify(mac, UUID.fromString(uuid), UUID.fromString(read_uuid), new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Log.e(TAG, "订阅成功");
                    callback.notifySuccess();
                } else {
                    Log.e(TAG, "订阅失败");
                    callback.notifyFailure();
                }

            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Any notification counts as the reply, so the pending 12 s timeout is cancelled
                // before the data is parsed and dispatched.
                handler.removeMessages(2);
                Log.e(TAG, "接收消息：" + BleProtocolUtil.byte2HexStr(value));
                CommondResult result = BleProtocolUtil.resultMsgByBleServer(value);
                estimateServerResult(result);
            }
        });
    }

    /**
     * 执行动作到蓝牙服务端
     * @param data
     */
    private void write(final int type, String mac, final byte[] data) {
        bClient.write(mac, UUID.fromString(uuid), UUID.fromString(write_uuid), data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Log.e(TAG, "发送成功: " + BleProtocolUtil.byte2HexStr(data));
                    // 每一次发送的数据，12秒后还没有接收到响应，则执行此动作
                    handler.removeMessages(2);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = new BleExceptionBean(1, "请求超时", type);
                    handler.sendMessageDelayed(msg, 12000L);
                } else {
                    Log.e(TAG, "发送失败");
                    // Failure mapping: types 1 and 2 give BleStatusBean codes 8 and 9, and types
                    // 3, 6, 4 and 5 give BleTalkBean codes 1, 10, 2 and 3. Any other type is only
                    // logged.
                    if (type == 1) {
                        setBleStatus(new BleStatusBean(false, 8, "首次鉴权请求发送失败"));
                    } else if (type == 2) {
                        setBleStatus(new BleStatusBean(false, 9, "第二次鉴权请求发送失败"));
                    } else if (type == 3) {
                        setBleOperationStatus(new BleTalkBean(1, false, "开门请求发送失败"));
                    } else if (type == 6) {
                        setBleOperationStatus(new BleTalkBean(10, false, "仅开门请求发送失败"));
                    } else if (type == 4) {
                        setBleOperationStatus(new BleTalkBean(2, false, "锁门请求发送失败"));
                    } else if (type == 5) {
                        setBleOperationStatus(new BleTalkBean(3, false, "查询请求发送失败"));
                    }
                }

            }
        });
    }


    /*********************************
     * 业务相关操作
     *********************************/
    /**
     * 发送首次鉴权请求
     */
    public void startAuth(){

        Log.e(TAG, "开始首次鉴权");
        // Each char of the secret is cast to a byte, keeping its low 8 bits (for example, 'A' at
        // 65 becomes 65). blueToothSecret must not be null.
        byte[] keys = new byte[blueToothSecret.toCharArray().length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = (byte) blueToothSecret.charAt(i);
        }
        // Type 1 ties write failures and timeouts to the first authentication step.
        authenticate(1, BleProtocolUtil.getFirstAuthCommand(), keys);
    }

    /**
     * 首次鉴权，二次鉴权，开始操作，开门，锁门，关闭请求
     */
    protected void authenticate(int type, int cmd, byte[] keys){
        if(num >= 16){
            num = 0;
        }
        byte[] sendByte = BleProtocolUtil.sendMsgToServer(cmd, keys, num);
        num++;
        write(type, mac, sendByte);
    }

    /**
     * 解锁
     */
    public void openDoor(){
        // Command requests pass null keys; their types 3, 6 and 4 pick the failure status in write
        // and go into the timeout bean.
        authenticate(3,BleProtocolUtil.getOpenDoorCommand() ,null );
    }

    /**
     * 仅解锁
     */
    public void onlyOpenDoor(){
        authenticate(6,BleProtocolUtil.getOnlyOpenDoorCommand() ,null );
    }

    /**
     * 锁门
     */
    public void closeDoor(){
        authenticate(4,BleProtocolUtil.getCloseDoorCommand() ,null );
    }

    /**
     * 蓝牙门锁状态查询（当前为空实现）
     */
    public void query(){
    }

    /**
     * 对返回的数据结果
     * @param result 是否成功的判断
     */
    protected void estimateServerResult(CommondResult result){
        String desc = "";
        if(result.getType() > 0){
            if(result.isResult()){
                Log.e(TAG, "接受消息 msg_type: " + result.getType());
                switch(result.getType()){
                    case 1:
                        desc += "\n首次鉴权成功";
                        setBleStatus(new BleStatusBean(true, 8, "首次鉴权成功"));
                        desc += "，" + " 开始二次鉴权：";
                        // The second step is scheduled on the handler 500 ms later, using the
                        // second code carried in this first reply.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                authenticate(2, BleProtocolUtil.getSecondCommand(), result.getSecondCode());
                            }
                        }, 500);

                        break;
                    case 2:
                        desc += "\n二次鉴权成功,可以下发控制指令！";
                        setBleStatus(new BleStatusBean(true, 9, "二次鉴权成功,可以下发控制指令！"));
                        //查询一次参数
                        clearRequest();
                        query();
                        break;
                    case 3:
                        desc += "\n开门成功！";
                        setBleOperationStatus(new BleTalkBean(1, true, result.getDesc()));
                        break;
                    case 10:
                        desc += "\n开门成功 only！";
                        setBleOperationStatus(new BleTalkBean(10, true, result.getDesc()));
                        break;
                    case 4:
                        desc += "\n锁门成功！";
                        setBleOperationStatus(new BleTalkBean(2, true, result.getDesc()));
                        break;
                    case 6:
                        desc += "\n车辆状态变化主动上传 old！";
                        // Removing the pending message first means uploads less than 300 ms apart
                        // collapse into the last one; two uploads 100 ms apart reach the listener
                        // once, 300 ms after the second.
                        handler.removeMessages(6);
                        Message msg2 = Message.obtain();
                        msg2.what = 6;
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("desc", result.getDesc());
                        bundle2.putByteArray("command", result.getCommand());
                        msg2.setData(bundle2);
                        handler.sendMessageDelayed(msg2, 300);
                        break;
                    case 8:
                        desc += "\n车辆状态变化主动上传 new！";
                        handler.removeMessages(8);
                        Message msg3 = Message.obtain();
                        msg3.what = 8;
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("desc", result.getDesc());
                        bundle3.putByteArray("timestamp", result.getTimestamp());
                        bundle3.putByteArray("command", result.getCommand());
                        msg3.setData(bundle3);
                        handler.sendMessageDelayed(msg3, 300);
                        break;
                    // Type 9 adds nothing to desc, so its log line is empty.
                    case 9:
                        handler.removeMessages(9);
                        Message msg4 = Message.obtain();
                        msg4.what = 9;
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("desc", result.getDesc());
                        bundle4.putByteArray("timestamp", result.getTimestamp());
                        bundle4.putByteArray("command", result.getCommand());
                        msg4.setData(bundle4);
                        handler.sendMessageDelayed(msg4, 300);
                        break;
                    // Type 7 reaches the operation listener as BleTalkBean type 5.
                    case 7:
                        desc += "\n锁门成功2！";
                        setBleOperationStatus(new BleTalkBean(5, true, result.getDesc()));
                        break;
                    // A successful reply with an unlisted type is reported as invalid data.
                    default:
                        notifyDataInvalid();
                        break;
                }
                Log.e(TAG, desc);
            }else{
                // Types 6, 8 and 9 have no failure case here, so a failed reply of those types
                // falls to default and is reported as invalid data.
                switch(result.getType()){
                    case 1:
                        desc += "\n首次鉴权失败,连接断开！";
                        setBleStatus(new BleStatusBean(false, 8, "首次鉴权失败,连接断开！"));
                        break;
                    case 2:
                        desc += "\n二次鉴权失败，连接断开！";
                        setBleStatus(new BleStatusBean(false, 9, "二次鉴权失败，连接断开！"));
                        break;
                    case 3:
                        // Failed command replies replace desc with the device's own description
                        // instead of appending to it.
                        desc = "\n" + result.getDesc();
                        setBleOperationStatus(new BleTalkBean(1, false, result.getDesc()));
                        break;
                    case 10:
                        desc = "\nonly " + result.getDesc();
                        setBleOperationStatus(new BleTalkBean(10, false, result.getDesc()));
                        break;
                    case 4:
                        desc = "\n" + result.getDesc();
                        setBleOperationStatus(new BleTalkBean(2, false, result.getDesc()));
                        break;
                    case 7:
                        desc = "\n" + result.getDesc();
                        setBleOperationStatus(new BleTalkBean(5, false, result.getDesc()));
                        break;
                    default:
                        notifyDataInvalid();
                        break;
                }
                Log.e(TAG, desc);
            }
        }else{
            notifyDataInvalid();
        }
    }

    /**
     * 通知蓝牙连接数据不合法
     */
    private void notifyDataInvalid(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                setExceptionStatus(new BleExceptionBean(2, "数据不合法"));
            }
        });

    }

    //-------------------------------------------------------------
    // 注册监听
    //-------------------------------------------------------------
    private MBluetoothStateListener bluetoothStateListener;
    /**
     * The null guard means repeated calls register only one state listener.
     */
    private void registerBluetoothStateListener(){
        if(bluetoothStateListener == null){
            bluetoothStateListener = new MBluetoothStateListener();
            bClient.registerBluetoothStateListener(bluetoothStateListener);
        }
    }
    private void unregisterBluetoothStateListener(){
        if(bluetoothStateListener != null){
            bClient.unregisterBluetoothStateListener(bluetoothStateListener);
            bluetoothStateListener = null;
        }
    }
    /******************
    * bluetooth Listener
    ******************/
    private class MBluetoothStateListener extends BluetoothStateListener{

        /**
         * Forwards each on/off change to bleOpenListener as a BleOpenBean.
         */
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            setBleOpenStatus(new BleOpenBean(openOrClosed));
            Log.e(TAG, "蓝牙是否打开：" + openOrClosed);
        }
    }


    /**
     * Registered under the mac current at registration time, so it must be re-registered whenever
     * mac changes.
     */
    private MBleConnectStatusListener bleConnectStatusListener;
    private void registerConnectStatusListener() {
        // Does nothing until search has set mac, and does nothing again while a listener is
        // already held.
        if(bleConnectStatusListener == null && !TextUtils.isEmpty(mac)){
            bleConnectStatusListener = new MBleConnectStatusListener();
            bClient.registerConnectStatusListener(mac, bleConnectStatusListener);
        }
    }
    private void unregisterConnectStatusListener() {
        // Uses the current mac, which must still be the address the listener was registered under.
        if(bleConnectStatusListener != null && !TextUtils.isEmpty(mac)){
            bClient.unregisterConnectStatusListener(mac, bleConnectStatusListener);
            bleConnectStatusListener = null;
        }
    }
    /**
     * Inside search, the unregister here does nothing because search has already unregistered; the
     * register then binds to the newly found address.
     */
    private void resetBleConnectListener() {
        unregisterConnectStatusListener();
        registerConnectStatusListener();
    }


    /**************
    * bluetooth connect status Listener
    **************/
    private class MBleConnectStatusListener extends BleConnectStatusListener {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // The parameter mac shadows the field, hence BlueClient.this.mac; events for other
            // addresses and events before a device is found are ignored.
            if(!TextUtils.isEmpty(BlueClient.this.mac) && TextUtils.equals(BlueClient.this.mac, mac)) {
                String result = "蓝牙连接状态：statusCode= " + status;
                // 16：已连接；32：已断开
                if (status == 16) {
                    setBleStatus(new BleStatusBean(true, 3, "蓝牙连接状态：已连接 --> 可以订阅消息"));
                } else if (status == 32) {
                    setBleStatus(new BleStatusBean(false, 3, "蓝牙连接状态：已断开"));
                    // After a disconnect, requests still queued for this device are dropped.
                    clearRequest();
                }
            }

        }
    }



    //-------------------------------------------------------------
    //  对外回调接口
    //-------------------------------------------------------------


    //解锁，锁门请求返回的蓝牙错误
    private BleExceptionBean.OnExceptionListener exceptionListener;
    /**
     * Each setter replaces the previous listener, and null turns that channel off; events fired
     * with no listener are simply dropped.
     */
    public void setOnExceptionListener(BleExceptionBean.OnExceptionListener listener){
        this.exceptionListener = listener;
    }
    /**
     * Receives code 1 beans from the write timeout and code 2 beans from invalid replies.
     */
    private void setExceptionStatus(BleExceptionBean bean){
        if(exceptionListener != null){
            exceptionListener.exception(bean);
        }
    }

    //蓝牙打开状态回调
    private BleOpenBean.OnBleOpenListener bleOpenListener;
    public void setOnBleOpenListener(BleOpenBean.OnBleOpenListener listener){
        this.bleOpenListener = listener;
    }
    private void setBleOpenStatus(BleOpenBean bean){
        if(bleOpenListener != null){
            bleOpenListener.bleOpen(bean);
        }
    }

    //蓝牙连接状态：1、蓝牙连接状态；2、鉴权状态
    private BleStatusBean.OnBluetoothStatusListener bluetoothStatusListener;
    public void setOnBluetoothStatusListener(BleStatusBean.OnBluetoothStatusListener listener){
        this.bluetoothStatusListener = listener;
    }
    /**
     * Receives code 3 for connection changes and codes 8 and 9 for the first and second
     * authentication step, both for send failures and for replies.
     */
    private void setBleStatus(BleStatusBean bean){
        if(bluetoothStatusListener != null) {
            bluetoothStatusListener.result(bean);
        }
    }

    //开门，锁门，仅开门，查询状态持续发送
    private BleTalkBean.OnBleOperationListener bleOperationListener;
    public void setOnBleOperationListener(BleTalkBean.OnBleOperationListener listener){
        this.bleOperationListener = listener;
    }
    /**
     * Called directly on the notify callback's thread for the outcomes of open, only-open and lock
     * requests, and through the handler for the delayed uploads 6, 8 and 9.
     */
    private void setBleOperationStatus(BleTalkBean bean){
        if(bleOperationListener != null) {
            bleOperationListener.bleOperation(bean);
        }
    }
}
