/*
 * Lets the user change their password, choosing between two view-model calls depending on whether
 * a password already exists. On init it asks SetViewModel whether a password is set. When isSetPwd
 * answers, the observer stores the flag on modifyEntity, rebinds it to the layout and picks which
 * call the submit button runs. Submit goes through onSingleClick, so it does nothing until that
 * first answer arrives. A true isMdfOk shows a toast and closes the screen, while three eye check
 * boxes independently show or mask the old, new and repeated password fields.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set

import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.view.View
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
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityModifyPwdBinding
import com.zendalia.qhzc.crowdsourcing.ui.set.vm.SetViewModel

class ModifyPwdActivity : AppBaseActivity<ActivityModifyPwdBinding, SetViewModel>() {
    /**
     * Submit action chosen by the isSetPwd observer; it stays null, making the submit button a
     * no-op, until the view model reports whether a password exists.
     */
    var onSingleClick: ((v: View) -> Unit)? = null


    override fun getViewId() = R.layout.activity_modify_pwd

    /**
     * Scoped to this activity's own ViewModelStore, so the instance survives configuration changes
     * but is not shared with SetActivity's SetViewModel.
     */
    override fun initViewModel(): SetViewModel {
        return ViewModelLazy(
            SetViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.isMdfOk.observe(this, Observer {
            // A false value is ignored, leaving the screen open.
            if (it) {
                showToast("修改密码成功!")
                finish()
            }
        })
        viewModel.isSetPwd.observe(this, Observer {
            // The flag is stored before rebinding so the layout sees the updated hasSetPwd; if
            // binding is null the entity is still updated but not pushed to the layout.
            viewModel.modifyEntity.hasSetPwd = it
            binding?.modifyEntity = viewModel.modifyEntity
            // Users with an existing password must confirm the old one
            onSingleClick = if (it) {
                {
                    viewModel.mdf()
                }
            } else {
                {
                    viewModel.mdfWithoutPre()
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "修改密码"
        // Triggers the isSetPwd emission that enables the submit button.
        viewModel.queryHasSetPwd()
    }

    override fun initListener() {
        val oldCheckEye = findViewById<CheckBox>(R.id.old_eye_check_box)
        // Checked shows the old password as plain text and unchecked masks it again; each branch
        // then puts the cursor back at the end of the text.
        oldCheckEye.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_old_etPassword)
                    .inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_old_etPassword).text
                // Changing inputType can move the cursor, so it is set to the end of the current
                // text.
                Selection.setSelection(text, text.length)
            } else {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_old_etPassword).inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_old_etPassword).text
                Selection.setSelection(text, text.length)
            }
        }

        val newCheckEye = findViewById<CheckBox>(R.id.new_eye_check_box)
        // Same toggle as above, applied to the new password field.
        newCheckEye.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_etPassword)
                    .inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_etPassword).text
                Selection.setSelection(text, text.length)
            } else {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_etPassword).inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_etPassword).text
                Selection.setSelection(text, text.length)
            }
        }


        val newAgianCheckEye = findViewById<CheckBox>(R.id.new_again_eye_check_box)
        // Same toggle again, for the repeated new password field.
        newAgianCheckEye.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_agian_etPassword)
                    .inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_agian_etPassword).text
                Selection.setSelection(text, text.length)
            } else {
                this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_agian_etPassword).inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                val text =
                    this.findViewById<EditText>(com.zendalia.qhzc.crowdsourcing.R.id.login_new_agian_etPassword).text
                Selection.setSelection(text, text.length)
            }
        }


        // Calls whatever onSingleClick holds at click time, so a later isSetPwd emission swaps the
        // action without re-registering the listener.
        findViewById<Button>(R.id.login_btnLogin).setOnSingleClickListener {
            onSingleClick?.invoke(it)
        }
    }

    override fun onBundle(bundle: Bundle) {
    }

}
