/*
 * Settings screen that routes each tapped entry to another screen and handles logout through
 * SetViewModel. Logging out is a round trip: the button calls loginout, and only when isLoginOut
 * later emits true does the observer open the password login screen in a fresh task and finish
 * this one.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivitySetBinding
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.vm.SetViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

class SetActivity : AppBaseActivity<ActivitySetBinding, SetViewModel>() {
    override fun getViewId()=R.layout.activity_set

    /**
     * Separate from ModifyPwdActivity's view model, since each activity scopes its own to its own
     * ViewModelStore.
     */
    override fun initViewModel(): SetViewModel {
        return ViewModelLazy(
            SetViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.isLoginOut.observe(this, Observer {
            if(it){
                startActivity(
                    Intent(
                        this,
                        LoginWithPwdActivity::class.java
                    ).apply {
                        // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so
                        // back navigation cannot return to screens from the logged-out session.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    })
                finish()
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "设置"
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_login_out).setOnSingleClickListener {
            viewModel.loginout()
        }
        findViewById<TextView>(R.id.tv_mdf).setOnSingleClickListener {
            // No extras are passed; ModifyPwdActivity queries the password state itself.
            startActivity(Intent(this, ModifyPwdActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_xy).setOnSingleClickListener {
            // The web view reads its address from these extras under URL_PARAM.
            val bundle = Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://app.example/protocolFiles.html#/")
            startActivity(Intent(this, LdyStaffWebViewActivity::class.java).apply {
                putExtras(bundle)
            })
        }
        findViewById<TextView>(R.id.tv_about_us).setOnSingleClickListener {
            startActivity(Intent(this,AboutUsActivity::class.java))
        }
    }

    override fun onBundle(bundle: Bundle) {
    }


}
