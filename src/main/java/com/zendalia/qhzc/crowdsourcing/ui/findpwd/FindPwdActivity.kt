/*
 * Handles the first step of password recovery: the user asks for an SMS code and then asks for
 * validation, and both go through FindPwdViewModel. The activity watches two LiveData values from
 * that ViewModel. When isGetSmsCodeOk turns true, the countdown starts on the get-code button.
 * When tokenStr emits, SetNewPwdActivity opens with that token and the phone number from
 * findPwdBean, the same object bound to the layout in init.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd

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
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityFindPwdBinding
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.vm.FindPwdViewModel
import com.zendalia.qhzc.crowdsourcing.widget.CountdownButton

/**
 * 描述	      找回密码Activity
 *
 */
class FindPwdActivity : AppBaseActivity<ActivityFindPwdBinding, FindPwdViewModel>() {
    override fun observerUI() {
        // The countdown starts only when the request succeeds, and a false value leaves the button
        // untouched.
        viewModel.isGetSmsCodeOk.observe(this, Observer {
            if (it) {
                findViewById<CountdownButton>(R.id.tv_get_code).sendVerifyCode()
            }
        })

        // Every token emission starts another SetNewPwdActivity. This activity is not finished, so
        // pressing back returns to it.
        viewModel.tokenStr.observe(this, Observer {
            startActivity(Intent(this, SetNewPwdActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(SetNewPwdActivity.TOKEN_STR_PARAM, it)
                    // The phone number is read from findPwdBean when the token arrives, not when
                    // the code was requested.
                    putString(SetNewPwdActivity.TEL_STR_PARAM, viewModel.findPwdBean.telPhone)
                })
            })
        })
    }

    override fun getViewId(): Int {
        return R.layout.activity_find_pwd
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "找回密码"
        binding?.findPwdBean = viewModel.findPwdBean
    }

    override fun initListener() {

        //获取验证码
        findViewById<CountdownButton>(R.id.tv_get_code).setOnSingleClickListener {
            viewModel.getSmsCode()
        }
        //验证
        findViewById<Button>(R.id.btn_yz).setOnSingleClickListener {
            viewModel.validate()
        }
    }


    /**
     * The ViewModel is scoped to this activity's own viewModelStore, so SetNewPwdActivity gets a
     * separate instance and shares no state with it. That is why the token and phone number travel
     * in the Intent extras.
     */
    override fun initViewModel(): FindPwdViewModel {
        return ViewModelLazy(
            FindPwdViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }
}
