/*
 * Shows an identity-authentication failure screen. Two hint strings come in through the launch
 * bundle and fill the result labels. The retry button only closes this screen. init reads the
 * fields that onBundle sets, so the labels show blank unless onBundle runs first.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAuthErroBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.AuthViewModel

class AuthErroActivity : AppBaseActivity<ActivityAuthErroBinding, AuthViewModel>() {
    /**
     * Both hints start empty, so a missing extra leaves its label blank rather than null.
     */
    private var erroShortHint: String = ""
    private var erroLongHint: String = ""

    /**
     * 初始化VM
     */
    override fun initViewModel(): AuthViewModel {
        // Calling .value at once creates or fetches the AuthViewModel scoped to this activity's
        // store.
        return ViewModelLazy(
            AuthViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // A missing key gives null, which is replaced with an empty hint.
        erroShortHint = bundle.getString(ERRO_SHORT_HINT) ?: ""
        erroLongHint = bundle.getString(ERRO_LONGT_HINT) ?: ""
    }

    override fun observerUI() {

    }


    override fun getViewId(): Int {
        return R.layout.activity_auth_erro
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "身份认证"
        findViewById<TextView>(R.id.tv_auth_result).text = erroShortHint
        findViewById<TextView>(R.id.tv_auth_result_hint).text =erroLongHint

    }

    override fun initListener() {
        // Closing the screen hands control back to whatever launched it.
        findViewById<Button>(R.id.btn_again).setOnSingleClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Callers must put the extras under these exact key strings, misspellings included, or the
         * hints arrive empty.
         */
        const val ERRO_SHORT_HINT = "ERRO_SHORT_HINT"
        const val ERRO_LONGT_HINT = "ERRO_LONGT_HINT"
    }
}
