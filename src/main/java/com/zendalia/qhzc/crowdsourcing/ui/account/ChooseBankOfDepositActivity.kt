/*
 * Shows a list of deposit banks loaded by the view model and lets the user pick one. The pick is
 * broadcast as a live-bus message with code 18 and the screen closes, which is how
 * BindBankCardActivity receives the bank. init builds the adapter around the observable list and
 * then starts the query, and observerUI refills that list from bankListBeanMut. initListener uses
 * the lateinit adapter, so it needs init to have run first.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.Bank
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityBankOfDepositBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.BankofDepositRecordAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.BankCardViewModel

/**
 * @Describe  选择开户行
 */
class ChooseBankOfDepositActivity : AppBaseActivity<ActivityBankOfDepositBinding, BankCardViewModel>() {
    override fun initViewModel(): BankCardViewModel = ViewModelLazy(
        BankCardViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    private lateinit var bankofDepositRecordAdaptor : BankofDepositRecordAdaptor
    val bankLsitOber = ObservableArrayList<Bank>()
    override fun observerUI() {
        viewModel.bankListBeanMut.observe(this, Observer {
            // Clearing before every refill means a null or empty result leaves an empty list
            // instead of stale banks.
            bankLsitOber.clear()
            if(it!=null && !it.isEmpty()){
                bankLsitOber.addAll(it)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "开户行选择"
        // The adapter is given the same list instance that observerUI rewrites, so later loads
        // change its data without building a new adapter.
        bankofDepositRecordAdaptor = BankofDepositRecordAdaptor(getContext(), bankLsitOber)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = bankofDepositRecordAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(getContext())
        // The query starts only after the adapter and layout manager are attached.
        viewModel.queryBankList()
    }

    override fun initListener() {
        bankofDepositRecordAdaptor.setOnBankItemClickListener {
            // Code 18 must match the case BindBankCardActivity handles, where the data is checked
            // as a Bank and its name and number are copied.
            sendEvent(
                LiveBusEventMessage(
                    18,
                    it
                )
            )
            // Closing right after sending returns the user to the screen that opened this chooser.
            finish()
        }
    }



    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId() = R.layout.activity_bank_of_deposit
}
