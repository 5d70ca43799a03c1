/*
 * Handles the second step of password recovery. It takes the token and phone number from the
 * extras, lets the user type the new password twice with a show/hide toggle on each field, and
 * submits through setNewPwd(token, tel). When setNewPwdOk turns true, it shows a toast, opens
 * LoginWithPwdActivity in a fresh task with the previous back stack cleared, and finishes.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivitySetNewPwdBinding
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.vm.FindPwdViewModel
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity

/**
 * 描述	    设置新密码
 *
 */
class SetNewPwdActivity : AppBaseActivity<ActivitySetNewPwdBinding, FindPwdViewModel>() {
    /**
     * Both fields default to empty strings, and onBundle also stores an empty string when an extra
     * is missing, so setNewPwd receives "" rather than null.
     */
    private var tel: String = ""
    private var token: String = ""

    /**
     * These keys must match the ones FindPwdActivity writes into its Bundle.
     */
    companion object {
        const val TEL_STR_PARAM = "TEL_STR_PARAM"
        const val TOKEN_STR_PARAM = "TOKEN_STR_PARAM"
    }


    override fun getViewId(): Int {
        return R.layout.activity_set_new_pwd
    }

    override fun onBundle(bundle: Bundle) {
        tel = bundle.getString(TEL_STR_PARAM) ?: ""
        token = bundle.getString(TOKEN_STR_PARAM) ?: ""
    }

    override fun observerUI() {
        viewModel.setNewPwdOk.observe(this, Observer {
            if (it) {
                showToast("设置新密码成功！")

                startActivity(Intent(this, LoginWithPwdActivity::class.java).apply {
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they remove the whole task, including
                    // FindPwdActivity, so pressing back on the login screen cannot reopen the
                    // recovery screens.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
                finish()
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "找回密码"
        // The layout binds to newPwdBean from this activity's own ViewModel instance.
        binding?.newPwdBean = viewModel.newPwdBean

    }

    override fun initListener() {
        //提交
        findViewById<Button>(R.id.btn_commit).setOnSingleClickListener {
            // The token and phone number are passed in explicitly because this ViewModel never saw
            // the values produced on the previous screen.
            viewModel.setNewPwd(token, tel)
        }
        //是否显示密码
        findViewById<CheckBox>(R.id.new_eye_check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // After the input type changes, the cursor is moved to the end of the text, for
                // example to index 6 for a six-character password, so typing continues where it
                // left off.
                findViewById<EditText>(R.id.login_new_etPassword).inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                //设置光标位置
                findViewById<EditText>(R.id.login_new_etPassword).text.let { Selection.setSelection(it, it.length) }
            } else {
                // Masked mode combines TYPE_CLASS_TEXT with the password variation to hide the
                // characters again.
                findViewById<EditText>(R.id.login_new_etPassword).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                //设置光标位置
                findViewById<EditText>(R.id.login_new_etPassword).text.let { Selection.setSelection(it, it.length) }
            }
        }
        // This toggle works the same way for the confirmation field and is independent of the
        // first checkbox.
        findViewById<CheckBox>(R.id.new_again_eye_check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<EditText>(R.id.login_new_agian_etPassword).inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                //设置光标位置
                findViewById<EditText>(R.id.login_new_agian_etPassword).text.let { Selection.setSelection(it, it.length) }
            } else {
                findViewById<EditText>(R.id.login_new_agian_etPassword).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                //设置光标位置
                findViewById<EditText>(R.id.login_new_agian_etPassword).text.let { Selection.setSelection(it, it.length) }
            }
        }
    }

    /**
     * Like FindPwdActivity, this screen builds its own activity-scoped FindPwdViewModel with
     * AndroidViewModelFactory.
     */
    override fun initViewModel(): FindPwdViewModel {
        return ViewModelLazy(
            FindPwdViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }
}
