/*
 * Lists the network kinds a connection can be on: Wi-Fi, cellular, or other.
 */
package com.zendalia.library_im.net;

public enum NetworkType {
    /**
     * Wifi连接
     */
    Wifi,

    /**
     * 蜂窝网络连接
     */
    Cellular,

    /**
     * 其他网络连接
     */
    Other
}
