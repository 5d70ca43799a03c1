/*
 * Shows the account summary and a list of money records, using the same view model type as the
 * detail screen. init exposes the view model to the layout, hands the adapter the view model's own
 * capitalBeanList, and binds an empty AccountInfoBean. The refresh layout then starts an automatic
 * refresh after a delay. The observer swaps in the real AccountInfoBean once a non-null value
 * arrives.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountListBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.AccoutMoneyListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AccountListActivity : AppBaseActivity<ActivityAccountListBinding, AccontDetailsViewModel>() {

    private lateinit var accoutMoneyListAdaptor: AccoutMoneyListAdaptor

    override fun initViewModel(): AccontDetailsViewModel {
        return ViewModelLazy(
            AccontDetailsViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        viewModel.accountInfoBeanMut.observe(this) {
            // Null emissions are ignored, so the default or last bean stays on screen.
            if (it != null) {
                binding?.accountInfoBean = it
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "账单明细"
        // The layout's binding expressions can then reach the view model directly.
        binding?.accountViewModel = viewModel
        // The adapter reads the view model's list directly; the activity keeps no copy of it.
        accoutMoneyListAdaptor = AccoutMoneyListAdaptor(getContext(), viewModel.capitalBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = accoutMoneyListAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())
        // Loading starts from this refresh, which begins after 500 ms, rather than from a direct
        // query here.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
        // The binding is set after the refresh is scheduled but before data returns, so layout
        // expressions have an object to read.
        binding?.accountInfoBean = AccountInfoBean() // 数据返回前先绑定默认对象
    }

    override fun initListener() {

    }

    override fun getViewId(): Int {
        return R.layout.activity_account_list
    }
}
