/*
 * Drives the password login screen by wiring its buttons to a LoginViewModel and reacting to two
 * LiveData streams from it. Tapping login calls doLogin, and a true value on isLoginOk then opens
 * MainActivity and closes this screen. The isLong stream fills docList, which the four agreement
 * links search by exact name to build the URL they hand to LdyStaffWebViewActivity. A live-bus
 * message with code 10 ticks the rb_right checkbox.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.AndroidUtils
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.FindAppDocPageListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityLoginWithPwdBinding
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.FindPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.vm.LoginViewModel
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

class LoginWithPwdActivity : AppBaseActivity<ActivityLoginWithPwdBinding, LoginViewModel>() {

    /**
     * Set only by the isLong observer. The agreement links below look up their documents in this
     * list by name.
     */
    lateinit var docList: List<FindAppDocPageListResp.ModelListRespBean>

    override fun getViewId() = R.layout.activity_login_with_pwd

    override fun initViewModel(): LoginViewModel {
        // AndroidViewModelFactory gives the ViewModel the Application, and the provider keyed to
        // this activity hands back the same instance after a configuration change.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(LoginViewModel::class.java)
    }

    override fun observerUI() {
        // Observing with this activity as owner delivers values only while the screen is active,
        // so navigation never runs from a stopped activity.
        viewModel.isLoginOk.observe(this, {
            if (it) {
                // AndroidUtils is set up before MainActivity starts. Calling finish() takes the
                // login screen off the back stack, so Back from MainActivity does not return to
                // it.
                AndroidUtils.init(this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })
        viewModel.isLong.observe(this,{
            // Each emission replaces the whole list. This is the only place the lateinit field
            // gets a value.
            docList = it
        })
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Every other event code is ignored.
        if(helper.code == 10){
            findViewById<CheckBox>(R.id.rb_right).isChecked = true
        }
    }


    override fun isLiveEventBusHere(): Boolean {
        return true
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        // The safe call skips the assignment when binding is null, which leaves the layout unbound
        // to loginBean.
        binding?.loginStatus = viewModel.loginBean
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_login).setOnSingleClickListener {
            // Nothing comes back from this call. The outcome reaches the screen only through the
            // isLoginOk observer.
            viewModel.doLogin()
        }
        findViewById<TextView>(R.id.tv_login_by_code).setOnSingleClickListener {
            startActivity(Intent(this,LoginActivity::class.java))
            // Finishing here swaps the two login screens instead of stacking them.
            finish()
        }

        findViewById<TextView>(R.id.tv_find_psw).setOnSingleClickListener {
            // This screen is not finished, so Back from password recovery returns to it.
            startActivity(Intent(this,FindPwdActivity::class.java))
        }


        findViewById<TextView>(R.id.tv_help).setOnSingleClickListener {
            // Build environment values: online builds open the production chat page
            if("online" == "online" || "production" == "online"){
                // The branch depends only on comparing constant strings, not on anything known at
                // runtime.
                var bundle =  Bundle()
                bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://im.company.example/webchat_new/static/moblie/index.html?ht=CHAT_APP_ID")
                var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }else {
                var bundle =  Bundle()
                bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "http://203.0.113.10/webchat_new/static/html/index.html?ht=CHAT_TEST_APP_ID")
                var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.tv_contract).setOnSingleClickListener {
            var bundle =  Bundle()
            // The file parameter is the matched document's docUrl. If the list has not arrived or
            // no name matches, getDoc returns null and the template writes the text "null" into
            // the URL.
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://sit.company.example/pdf/index.html?file=${getDoc("《用户服务协议》")?.docUrl}"+"&title="+"《用户服务协议》"+"&email=0")
            var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // This link follows the same pattern with a different document name. That name must equal
        // a docName in the list exactly.
        findViewById<TextView>(R.id.tv_contract_yx).setOnSingleClickListener {
            var bundle =  Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://sit.company.example/pdf/index.html?file=${getDoc("《用户隐私协议》")?.docUrl}"+"&title="+"《用户隐私协议》"+"&email=0")
            var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_contract_zbzj).setOnSingleClickListener {
            var bundle =  Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://sit.company.example/pdf/index.html?file=${getDoc("《资金规则》")?.docUrl}"+"&title="+"《资金规则》"+"&email=0")
            var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_contract_zbyw).setOnSingleClickListener {
            var bundle =  Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://sit.company.example/pdf/index.html?file=${getDoc("《运维须知及平台管控规则》")?.docUrl}"+"&title="+"《运维须知及平台管控规则》"+"&email=0")
            var intent =  Intent(this, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    // Finds the document whose name matches exactly, or null
    private fun getDoc(s: String): FindAppDocPageListResp.ModelListRespBean? {
        // This check avoids the exception Kotlin throws on reading a lateinit property before
        // isLong has emitted.
        if (!::docList.isInitialized) return null
        // The scan is linear, so if names repeat, the first match in list order wins.
        for (i in docList){
            if(i.docName == s){
                return i
            }
        }
       return null
    }
}
