/*
 * Lists the people the user has invited and shows their total count. A RecyclerView adapter is
 * built over the view model's inviteRecodBeanList, and the total arrives through
 * totalInvateNumMult. This activity gets its own InvateViewModel from its own viewModelStore,
 * separate from the one in InvateActivity. The refresh layout is triggered automatically once the
 * view is set up.
 */
package com.zendalia.qhzc.crowdsourcing.ui.invate

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityInvateRecordBinding
import com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InvateRecordActivity : AppBaseActivity<ActivityInvateRecordBinding, InvateViewModel>() {
    /**
     * Assigned in init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var  invateRecordAdaptor: InvateRecordAdaptor
    override fun initViewModel(): InvateViewModel {
        // Activity-scoped view model backed by the application factory
        return ViewModelLazy(
            InvateViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }
    override fun initListener() {
    }

    override fun getViewId(): Int {
        return R.layout.activity_invate_record
    }

    override fun init(savedInstanceState: Bundle?) {
        // Hands the view model to the layout's data binding variable so that bindings in the
        // layout can reach it.
        binding?.invateViewModel = viewModel
        findViewById<TextView>(R.id.tv_title).text = "邀请记录"

        invateRecordAdaptor = InvateRecordAdaptor(getContext(), viewModel.inviteRecodBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = invateRecordAdaptor
            layoutManager = LinearLayoutManager(this@InvateRecordActivity.getContext())
        }
        // Starts a refresh after a 50 ms delay, so the first load happens without the user having
        // to pull.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(50)
    }
    override fun observerUI() {
        viewModel.totalInvateNumMult.observe(this, Observer {
            findViewById<TextView>(R.id.tv_invate_num).text = it
        })

    }

    override fun onBundle(bundle: Bundle) {
    }
}
