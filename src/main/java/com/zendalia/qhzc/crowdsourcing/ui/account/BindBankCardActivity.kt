/*
 * Collects bank card details in a bean owned by the view model, submits them, and closes once the
 * view model reports success. Tapping the deposit bank field opens ChooseBankOfDepositActivity.
 * The chosen bank comes back as a live-bus message with code 18, and its name and number are
 * copied into the same bean the layout binding uses.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.Bank
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityBindBankCardBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.BankCardViewModel

/**
 * @Describe 绑定银行卡
 */
class BindBankCardActivity : AppBaseActivity<ActivityBindBankCardBinding, BankCardViewModel>() {

    /**
     * The view model is scoped to this activity's own viewModelStore, so the chooser screen gets a
     * separate BankCardViewModel instance and the chosen bank must come back through an event
     * rather than shared state.
     */
    override fun initViewModel(): BankCardViewModel = ViewModelLazy(
        BankCardViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value


    override fun observerUI() {
        // Only a true value closes the screen; false leaves the form open so the user can retry.
        viewModel.addOkMut.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }


    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId() = R.layout.activity_bind_bank_card

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "绑定银行卡"
        // The binding and onEventComing share this one bean instance, so the bank fields set from
        // the event land in the object the layout is bound to.
        binding?.bindBankCardInputBean = viewModel.bindBankCardInputBean
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_ok).setOnSingleClickListener {
            viewModel.addBank()
        }
        findViewById<TextView>(R.id.tv_hasdriver).setOnSingleClickListener {
            startActivity(Intent(this, ChooseBankOfDepositActivity::class.java))
        }
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        when (helper.code) {
            // bank chosen in ChooseBankOfDepositActivity
            18 -> {
                // A code-18 message whose data is not a Bank is ignored, and the fields keep their
                // previous values.
                if (helper.data is Bank) {
                    viewModel.bindBankCardInputBean.bankName = (helper.data as Bank).bankName
                    viewModel.bindBankCardInputBean.bankCode = (helper.data as Bank).bankNo
                }
            }
        }
    }

    override fun isLiveEventBusHere(): Boolean {
        return true
    }
}
