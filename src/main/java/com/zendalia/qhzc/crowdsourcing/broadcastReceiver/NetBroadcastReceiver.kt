/*
 * Forwards connectivity-change broadcasts to one listener, passing the availability result from
 * checkConnection.
 */
package com.zendalia.qhzc.crowdsourcing.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zendalia.qhzc.base.util.system.checkConnection
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity

class NetBroadcastReceiver: BroadcastReceiver() {
    /**
     * Copied from AppBaseActivity.listener once, at construction, so later changes there don't
     * reach this instance unless assigned here.
     */
    var listener:NetChangeListener? = AppBaseActivity.listener

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val hasConnect = checkConnection(context)
            // Without a listener, the check still runs and its result is discarded.
            if (listener != null) {
                listener!!.onChangeListener(hasConnect)
            }
        }
    }

    /**
     * 网络改变监听接口
     */
    interface NetChangeListener {
        fun onChangeListener(hasConnect: Boolean)
    }
}
