/*
 * Shows the user's bank card by binding whatever bankCardBeanMut emits into the layout, and sends
 * both the add and the change actions to BindBankCardActivity. The screen only observes the card
 * data, and nothing in this class starts a load.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityBankCardBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.BankCardViewModel

class BankCardActivity : AppBaseActivity<ActivityBankCardBinding, BankCardViewModel>() {

    /**
     * Scoped to this activity's viewModelStore, so the same view model survives configuration
     * changes.
     */
    override fun initViewModel(): BankCardViewModel = ViewModelLazy(
        BankCardViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        viewModel.bankCardBeanMut.observe(this, Observer {
            // Each new value replaces the bankEntityBean binding variable, and the layout's
            // bindings redraw from it.
            binding?.bankEntityBean = it

        })

    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "银行卡"

    }

    override fun getViewId(): Int = R.layout.activity_bank_card

    /**
     * Incoming extras are ignored, because the screen takes all its data from the view model.
     */
    override fun onBundle(bundle: Bundle) {}

    override fun initListener() {
        // The add entry and the change button open the same binding screen, with no extras to tell
        // the two cases apart.
        findViewById<LinearLayout>(R.id.ll_add_bankcard).setOnSingleClickListener {
            startActivity(Intent(this, BindBankCardActivity::class.java))
        }

        findViewById<Button>(R.id.btn_change_bank_card).setOnSingleClickListener {
            startActivity(Intent(this, BindBankCardActivity::class.java))
        }
    }

}
