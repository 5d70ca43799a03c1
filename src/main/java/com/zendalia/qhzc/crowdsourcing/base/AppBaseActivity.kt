/*
 * Base activity for the app's screens. In onCreate it sets up the immersive status bar, turns the
 * view model's hint messages into dialogs or toasts, wires an optional back button, and registers
 * with the network-change manager so connectivity flows into isNetWorkOk. onDestroy unregisters
 * from that manager. On every resume it reads the stored login object and, when that object has a
 * customer name, asks the socket proxy to check its connection.
 */
package com.zendalia.qhzc.crowdsourcing.base

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.zendalia.qhzc.base.base.BaseActivity
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.networkchange.NetChangeListenerManager
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.broadcastReceiver.NetBroadcastReceiver
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

abstract class AppBaseActivity<V : ViewDataBinding?, VM : AppBaseViewModel> : BaseActivity<V, VM>() {
    companion object { var listener: NetBroadcastReceiver.NetChangeListener? = null }
    /**
     * Posted only when connectivity flips, so observers see transitions rather than every net type
     * update; it starts with no value, so the first report always posts.
     */
    public val isNetWorkOk = MutableLiveData<Boolean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarView(R.id.view_fill)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init()
        // showType 0 gives a one-button dialog, 2 a two-button dialog and 1 a toast; any other
        // value is ignored. If msg is null, toString() yields the text "null".
        viewModel.appHintMessageBean.observe(this, Observer { bean ->
            if (bean.showType == 0) {   //  弹窗提示    取消
                showSingleDialog(bean.msg.toString() + "", bean.btnTxt.toString() + "", bean.dialogCallBack)
            }
            if (bean.showType == 2) {   //  弹窗提示     确认/取消
                showTwoDialog(bean.msg.toString() + "", bean.btnTxt.toString() + "", bean.dialogCallBack, bean.btnTxt2.toString() + "", bean.dialogCallBack2)
            }
            if (bean.showType == 1) {   //  吐司提示
                showToast(bean.msg.toString() + "")
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")

        // Layouts without an iv_back view return null here, so the safe call skips the click
        // listener.
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back?.setOnSingleClickListener { finish() }

        // Registration here is paired with unRegister in onDestroy; the LiveData observer is bound
        // to this activity's lifecycle and stops on its own.
        NetChangeListenerManager.getInstance(application).register(this)
        NetChangeListenerManager.getInstance(application).getNetTypeLiveData().observe(this, Observer { netWorkString ->
            run {
                // Any net type string other than "NONE" counts as connected, e.g. "WIFI" gives
                // true.
                val isOk = netWorkString != "NONE"
                if (isOk != isNetWorkOk.value) {
                    if (!isOk) {
                        // 网络连接失败
                        isNetWorkOk.postValue(false)
                    } else {
                        // 网络恢复
                        isNetWorkOk.postValue(true)
                    }
                }
            }
        })

    }

    /**
     * Clearing the task removes every earlier screen, so Back cannot return past the login page.
     */
    fun start2LoginActivity() {
        val intent = Intent(this, LoginWithPwdActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Same task-clearing start as the login jump, making the main screen the only one in the task.
     */
    fun start2MainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        NetChangeListenerManager.getInstance(application).unRegister(this)
    }

    override fun onResume() {
        super.onResume()
        var userInfo: StaffAppLoginResp? = null
        try {
            // 获取登录信息后连接tcp
            userInfo = KvpRoomHelper.getRoomDao().get("USER_OBJ")?.run {
                if (!objJsonStrValue.isNullOrEmpty()) {
                    try {
                        JsonUtil.getGson().fromJson(objJsonStrValue, StaffAppLoginResp::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: java.lang.Exception) {
        }
        if (userInfo != null) {
            // Only a stored user with a non-empty custName triggers the check; if inst is null
            // nothing happens.
            if (userInfo.custName?.isNotEmpty() == true) {
            WebSocketProxy.inst?.checkConnectedStatus()
            }
        }
    }
}
