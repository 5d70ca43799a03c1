package com.zendalia.library_im.config;

/**
 * im软件全局配置参数
 */
public class IMconfig {
    /**
     * Times are in milliseconds. For example, 8000 means 8 s between reconnect attempts.
     */
    public static final int RECONNECT_COUNT = 5;//自动重连次数
    public static final int RECONNECT_INTERVAL = 8000;//8s，自动重连间隔
    public static final int ONLIN_SEND_TEXT_TIME = 30000;//30s,在线发送消息，服务端回执确认时间
    public static final int RESEND_COUNT = 5;//自动重发次数
    public static final int RESEND_INTERVAL = 3000;//3s,自动重发间隔时间
    public static final boolean AUTO_RESEND = true;//是否自动重发
    public static final int CONNECT_TIMEOUT = 10000;//连接超时时间

    /**
     * Foreground and background heartbeats use the same 10 s period.
     */
    public static final int FOREGROUND_HEARTBEAT_INTERVAL = 10000;//10s,前台心跳发送间隔
    public static final int BACKGROUND_HEARTBEAT_INTERVAL = 10000;//10s,后台心跳发送间隔
}
