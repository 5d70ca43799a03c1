/*
 * Runs the phone-code login screen. The Get Code button calls LoginViewModel.doLoginPre, and when
 * isGetSmsCodeOk turns true the phone number from loginBean is passed on to
 * VerificationCodeLoginActivity. The isLong LiveData supplies the document list that getDoc
 * searches to build the URLs that the four agreement links open in LdyStaffWebViewActivity. Every
 * onStart deletes stored user records, clears the HTTP session and stops the WebSocket before
 * binding loginBean to the layout, and a live-bus event with code 11 closes the screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RetroHttp
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.AndroidUtils
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.FindAppDocPageListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityLoginBinding
import com.zendalia.qhzc.crowdsourcing.ui.login.vm.LoginViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import com.zendalia.qhzc.tcp.remote.WebSocketProxy

/**
 * Set only by the isLong observer; getDoc finds nothing until it is filled.
 */
class LoginActivity : AppBaseActivity<ActivityLoginBinding, LoginViewModel>(){
    /**
     * Because this is lateinit, reading it before the observer has fired would throw, so getDoc
     * checks isInitialized first.
     */
    lateinit var docList: List<FindAppDocPageListResp.ModelListRespBean>
    override fun initViewModel(): LoginViewModel {
        // Reading value resolves the lazy at once, so the model is scoped to this activity's
        // viewModelStore and survives configuration changes. AndroidViewModelFactory passes the
        // application to the model's constructor.
        return ViewModelLazy(
            LoginViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        // Only a true value acts; a false emission leaves the screen unchanged.
        viewModel.isGetSmsCodeOk.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                AndroidUtils.init(this)
                showToast("短信验证码发送成功!")
                startActivity(Bundle().apply {
                    // The phone number is read from loginBean when the value arrives and is stored
                    // under the key Phone.
                    putString("Phone", viewModel.loginBean.telPhone)
                }, VerificationCodeLoginActivity::class.java)
            }
        })

        viewModel.isLong.observe(this, Observer<List<FindAppDocPageListResp.ModelListRespBean>> {
            // Each emission replaces the whole list rather than merging it with the previous one.
            docList = it
        })
    }

    private fun clearLoginStatus() {
        KvpRoomHelper.deleteAll("USER_OBJ")
        RetroHttp.clearSession()
        WebSocketProxy.stop()
    }

    override fun initListener() {
        // No input is checked here; doLoginPre decides whether a code request is made.
        findViewById<Button>(R.id.btn_get_code).setOnClickListener {
            viewModel.doLoginPre()
        }
        findViewById<TextView>(R.id.tv_login_by_pwd).setOnClickListener {
            this@LoginActivity.startActivity(
                Intent(
                    this@LoginActivity,
                    LoginWithPwdActivity::class.java
                )
            )
            // Finishing keeps this screen off the back stack behind the password login.
            this@LoginActivity.finish()
        }
        findViewById<TextView>(R.id.tv_contract).setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(
                    Bundle().apply {
                        // The name must equal docName exactly, book-title marks included. If there
                        // is no match or the list has not loaded yet, ?.docUrl yields null and the
                        // concatenation writes the text null as the file value.
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM, "https://docs.example/pdf/index.html?file=" + getDoc(
                                "《用户服务协议》"
                            )?.docUrl + "&title=《用户服务协议》&email=0"
                        )
                    }
                )
            )
        }
        // Same URL pattern as the link above, looked up with a different document name.
        findViewById<TextView>(R.id.tv_contract_yx).setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(
                    Bundle().apply {
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM,
                            "https://docs.example/pdf/index.html?file=" + getDoc("《用户隐私协议》")?.docUrl + "&title=《用户隐私协议》&email=0"
                        )
                    }
                )
            )
        }
        findViewById<TextView>(R.id.tv_contract_zj).setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(
                    Bundle().apply {
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM, "https://docs.example/pdf/index.html?file=" + getDoc(
                                "《资金规则》"
                            )?.docUrl + "&title=《资金规则》&email=0"
                        )
                    }
                )
            )
        }
        findViewById<TextView>(R.id.tv_contract_yw).setOnClickListener {
            startActivity(
                Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(
                    Bundle().apply {
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM, "https://docs.example/pdf/index.html?file=" + getDoc(
                                "《运维须知及平台管控规则》"
                            )?.docUrl + "&title=《运维须知及平台管控规则》&email=0"
                        )
                    }
                )
            )
        }
        findViewById<TextView>(R.id.tv_help).setOnSingleClickListener {
            // Only non-online builds open the internal chat page
            if ("online" != "online" && "production" != "online") {
                this@LoginActivity.startActivity(
                    Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(Bundle().apply {
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM,
                            "http://203.0.113.10/webchat_new/static/html/index.html?ht=7xSaT2"
                        )
                    })
                )
            } else {
                this@LoginActivity.startActivity(
                    Intent(this@LoginActivity, LdyStaffWebViewActivity::class.java).putExtras(Bundle().apply {
                        putString(
                            LdyStaffWebViewActivity.URL_PARAM,
                            "https://im.example/webchat_new/static/moblie/index.html?ht=u9IPNZ"
                        )
                    })
                )
            }
        }
    }

    /**
     * Scans the list in order and returns the first doc whose name matches, so later duplicates
     * are never reached. It returns null for an uninitialised list, an empty list or no match.
     */
    private fun getDoc(name: String): FindAppDocPageListResp.ModelListRespBean? {
        if (!::docList.isInitialized) return null
        for (doc in docList) {
            if (doc.docName == name) {
                return doc
            }
        }
        return null
    }

    override fun getViewId(): Int {
        return R.layout.activity_login
    }

    /**
     * This runs each time the screen becomes visible, including on return from the code screen, so
     * any stored login state is wiped again before the user can retry.
     */
    override fun onStart() {
        super.onStart()
        KvpRoomHelper.deleteAll("USER_OBJ")
        KvpRoomHelper.deleteAll("USER_AUTH_STATUS")
        KvpRoomHelper.deleteAll("USER_TRAIN_STATUS")
        RetroHttp.clearSession()
        // The safe call skips the binding when it is null. The layout shows whatever loginBean
        // holds at that moment.
        binding?.loginStatus = viewModel.loginBean
        clearLoginStatus()
    }

    override fun init(savedInstanceState: Bundle?) {}
    override fun isLiveEventBusHere(): Boolean {
        return true
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Any code other than 11 is ignored.
        when (helper.code) {
            11 -> {
                finish()
            }
        }
    }
}
