/*
 * Supplies LoginInfo; WebSocketProxy asks it when the application context implements it.
 */
package com.zendalia.qhzc.tcp.remote

import com.zendalia.qhzc.tcp.bean.LoginInfo

interface UserLoginInfoListenser {

     fun getLoginInfo(): LoginInfo
}
