/*
 * Runs the login screen that signs in with an SMS code sent to a phone number taken from the
 * launching bundle. init puts that phone into a LoginStatusBean and gives the same bean to the
 * LoginViewModel and the data-bound layout, then calls sendVerifyCode on the countdown button. A
 * tap on the button asks the view model to send an SMS. A true result from isGetSmsCodeOk calls
 * sendVerifyCode again. Finishing the code field starts login, and a true isLoginOk posts an
 * event, opens MainActivity and closes this screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.system.hideSoftKeyboard
import com.zendalia.qhzc.base.util.system.openKeyboard
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityVerificationcodeBinding
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.login.vm.LoginViewModel
import com.zendalia.qhzc.crowdsourcing.ui.main.MainActivity
import com.zendalia.qhzc.crowdsourcing.widget.CodeEditText
import kotlinx.android.synthetic.main.activity_verificationcode.*

class VerificationCodeLoginActivity : AppBaseActivity<ActivityVerificationcodeBinding, LoginViewModel>() {

    companion object {
        const val PHONE_PARAM = "Phone"
    }

    // Starts as an empty string and becomes null if the bundle has no PHONE_PARAM entry, because
    // getString returns null for a missing key.
    private var phone: String? = ""

    override fun onBundle(bundle: Bundle) {
        phone = bundle.getString(PHONE_PARAM)
    }

    // ViewModel 由 Activity 的 ViewModelStore 和 AndroidViewModelFactory 创建
    override fun initViewModel(): LoginViewModel = ViewModelLazy(
        LoginViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value


    override fun observerUI() {
        viewModel.run {
            // On true, the event is posted first, then MainActivity starts, and finish removes
            // this screen so back does not return to it; false does nothing.
            isLoginOk.observe(this@VerificationCodeLoginActivity, Observer { b ->
                if (b!!) {
                    this@VerificationCodeLoginActivity.sendEvent(LiveBusEventMessage(11))
                    startActivity(Intent(this@VerificationCodeLoginActivity, MainActivity::class.java))
                    finish()
                }
            })

            // Only true reaches sendVerifyCode; a false result leaves the button as it was.
            isGetSmsCodeOk.observe(this@VerificationCodeLoginActivity, Observer { b ->
                if (b!!) {
                    cb_getsms.sendVerifyCode()
                }
            })
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        val statusBean = LoginStatusBean()
        // phone must already be non-null here or the !! throws. The single bean instance is shared
        // so the view model and the layout both see the user's edits.
        statusBean.telPhone = phone!!
        viewModel.loginBean=statusBean
        binding?.loginStatus = statusBean
        //设置标题
        tv_title.text = "登录"
        openKeyboard(this, codeEditText)
        // Runs once on entry, before any tap; taps go through sendSms and only reach
        // sendVerifyCode when isGetSmsCodeOk becomes true.
        cb_getsms.sendVerifyCode()
    }


    override fun initListener() {
        cb_getsms.setOnSingleClickListener {
            viewModel.sendSms()
        }
        // The text and length arguments are not passed on. The keyboard is hidden before
        // loginWithSmsCode runs, and the outcome arrives through isLoginOk.
        codeEditText.setOnTextFinishListener(object : CodeEditText.OnTextFinishListener {
            override fun onTextFinish(text: CharSequence, length: Int) {
                hideSoftKeyboard(this@VerificationCodeLoginActivity)
                viewModel.loginWithSmsCode()
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so that cb_getsms drops its pending runnable when the
        // screen goes away.
        cb_getsms.removeRunable()
    }

    override fun getViewId(): Int {
        return R.layout.activity_verificationcode
    }

}
