/*
 * Shows the outcome of a withdrawal that arrives as a Parcelable in the launching bundle. init
 * binds that outcome to the layout and pops a dialog when it carries an error message. The return
 * button finishes the screen, and on success it first opens AccountActivity. The WithdrawViewModel
 * here comes from this activity's own viewModelStore and is not used by the shown code.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityWithdrawResultBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.WithdrawViewModel

class WithdrawResultActivity : AppBaseActivity<ActivityWithdrawResultBinding, WithdrawViewModel>() {

    override fun initViewModel(): WithdrawViewModel =
        ViewModelLazy(
            WithdrawViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value

    override fun getViewId(): Int = R.layout.activity_withdraw_result

    override fun onBundle(bundle: Bundle) {
        // init and the return listener both read this field, so it has to be assigned before
        // either runs.
        withdrawResultBean = bundle.getParcelable(WITHDRAW_RESULT)
    }

    override fun observerUI() {
    }
    private lateinit var withdrawResultBean: WithdrawResultBean

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "提现"
        binding?.withdrawResultBean = withdrawResultBean
        val errorMessage = withdrawResultBean.erroMessage
        // A null or empty message shows no dialog; the result is still bound above.
        if (!errorMessage.isNullOrEmpty()) {
            showSingleDialog(errorMessage)
        }
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_return).setOnSingleClickListener {
            // On failure the screen only finishes, which returns to whatever activity is below it.
            if (withdrawResultBean.result) {
                startActivity(Intent(this, AccountActivity::class.java))
            }
            finish()
        }
    }

    companion object {
        /**
         * Same key WithDrawActivity uses when it puts the result into the bundle.
         */
        const val WITHDRAW_RESULT = "WITHDRAW_RESULT"
    }
}
