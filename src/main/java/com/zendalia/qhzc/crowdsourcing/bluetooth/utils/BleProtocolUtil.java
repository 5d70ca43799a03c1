/*
 * Bluetooth message helpers that decode replies, build outgoing frames, format hex and times, and
 * supply fixed command codes and type constants. Decoding and frame building are passed to
 * BlueDataUtil; this class only splits a trailing timestamp from 20-byte replies before decoding.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class BleProtocolUtil {
    private static final String TAG = "BleDemo";

    /**
     * A 20-byte reply is split: bytes 0–15 are decoded by BlueDataUtil and bytes 16–19 are
     * attached as the timestamp. Any other length is decoded whole, with no timestamp set; a null
     * array throws at the length check.
     */
    public static CommondResult resultMsgByBleServer(byte[] arr) {
        CommondResult result;
        if (arr.length == 20) {
            result = BlueDataUtil.resultMsgByBleServer(Arrays.copyOfRange(arr, 0, 16));
            result.setTimestamp(Arrays.copyOfRange(arr, 16, 20));
        } else {
            result = BlueDataUtil.resultMsgByBleServer(arr);
        }
        return result;
    }

    /**
     * The timestamp is read as milliseconds since the epoch and formatted in the default time
     * zone; any formatting exception yields an empty string.
     */
    public static String getStringTime(long timestamp) {
        try {
            SimpleDateFormat timeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return timeDate.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] sendMsgToServer(int msgType, byte[] data, int handleParam) {
        return BlueDataUtil.sendMsgToServer(msgType, data, handleParam);
    }

    public static String byte2HexStr(byte[] bytes) {
        return BlueDataUtil.byte2HexStr(bytes);
    }

    /**
     * No code here uses the value 5.
     */
    public interface BleType {
        // 非法数据
        int ILLEGAL_DATA = 0;
        // 第一次认证
        int FIRST_AUTH = 1;
        // 第二次认证车辆，并上传所有车辆状态
        int SECOND_AUTH = 2;
        // 开锁（最后更新公里数/仪表盘指令）
        int OPEN_DOOR = 3;
        // 关门（最后更新公里数/仪表盘指令）
        int LOCK_DOOR_22 = 4;
        // 更新A0车辆状态
        int UPDATE_A0 = 6;
        //关门(终端协议中没有)
        int LOCK_DOOR_42 = 7;
        // 自动更新A1车辆状态
        int UPDATE_A1 = 8;

        // 自定义，非终端协议中存在
        // 更新经纬度
        int UPDATE_LAT_LON = 9;
        // 不更新公里数到后台锁门/开门
        int OPEN_DOOR_ONLY = 10;

    }

    public interface WriteType {
        // 第一次认证
        int FIRST_AUTH = 1;
        // 第二次认证
        int SECOND_AUTH = 2;
        // 开锁
        int OPEN_DOOR = 3;
        // 关门
        int LOCK_DOOR = 4;
        // 查询
        int QUERY = 5;
        // 开锁,但是不更新订单的公里数
        int OPEN_DOOR_ONLY = 6;
    }


    public static int getFirstAuthCommand() {
        return 0x10;
    }

    public static int getOpenDoorCommand() {
        return 0x11;
    }

    public static int getCloseDoorCommand() {
        return 0x12;
    }

    public static int getQueryCommand() {
        return 0x1f;
    }

    /**
     * Every other command getter returns a code from 0x10 to 0x1f; this one returns 0x20.
     */
    public static int getSecondCommand() {
        return 0x20;
    }

    public static int getOnlyOpenDoorCommand() {
        return 0x17;
    }
}
