/*
 * Holds shared string constants; only SYS_MEDIAVOLUME is final, so the other two can be reassigned
 * at run time.
 */
package com.zendalia.qhzc.crowdsourcing.base;

/**
 * 此处用于存放常量
 */
public class Constant {
    public static final String SYS_MEDIAVOLUME = "sys_mediavolume";
    public static String IS_FIRST_SHOW = "is_show";
    public static String ZB = "zb";
}
