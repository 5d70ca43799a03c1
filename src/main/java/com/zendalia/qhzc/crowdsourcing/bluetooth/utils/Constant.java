/*
 * Holds shared constants: one digit string in two formats, a logging switch, message codes,
 * command codes and a picture directory name.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

public class Constant {

    /**
     * Not final, so both strings can be reassigned at runtime.
     */
    public static String SERVER_PHONE = "10109999";

    public static String SERVER_PHONE2 = "1010-9999";

    public static final boolean BLE_LOG_INFO = false;
    public static final int FINISH_ORDER = 901;
    public static final int CLOSE_LAST_ACTIVITY = 902;
    public static final int SHOW_SIMPLE_USE_CAR = 903;


    public static final int GET_CAR = 0X03;
    public static final int CLOSE_DOOR = 0X04;
    public static final int OPEN_DOOR = 0X05;
    public static final int BLOW = 1004;


    public static final String SERVER_PIC_DIC = "qhfs";
}
