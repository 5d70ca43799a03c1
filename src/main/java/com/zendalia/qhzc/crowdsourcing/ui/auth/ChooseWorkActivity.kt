/*
 * Shows a list of work entries fetched for a key passed in the launching bundle and lets the user
 * pick one. onBundle stores the key, init wires the RecyclerView to an observable list and asks
 * the ViewModel to query, and observerUI copies each ViewModel result into that list. Choosing an
 * entry posts it as bus event 17 and closes the screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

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
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseWorkBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.ToolsReadyViewModel

/**
 * 切换职位
 */
class ChooseWorkActivity : AppBaseActivity<ActivityChooseWorkBinding, ToolsReadyViewModel>() {

    /**
     * Handed to the adapter once in init; results are copied into it in place, so the adapter
     * keeps working with this same instance.
     */
    private var workBeanListObser = ObservableArrayList<WorkBean>()
    private lateinit var workListAdaptor: WorkListAdaptor

    private var chooseKey = ""

    companion object {
        const val CHOOSE_KEY = "CHOOSE_KEY"
    }

    override fun getViewId(): Int {
        return R.layout.activity_choose_work
    }

    override fun initViewModel(): ToolsReadyViewModel {
        // 使用本界面的ViewModelStore和Application工厂创建ViewModel
        return ViewModelLazy(
            ToolsReadyViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // The double-bang throws if the bundle has no CHOOSE_KEY string.
        chooseKey = bundle.getString(CHOOSE_KEY)!!
    }

    override fun observerUI() {
        viewModel.workBeanListMult.observe(this, Observer {
            // Clearing first means each result replaces the old entries instead of appending to
            // them, and an empty result leaves the list empty.
            workBeanListObser.clear()
            workBeanListObser.addAll(it)
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "当前职位"
        workListAdaptor = WorkListAdaptor(this, workBeanListObser)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = workListAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())
        // Runs after the adapter is attached, so the queried results land in the list the adapter
        // already holds.
        viewModel.qeuryWorkListData(chooseKey)
    }

    override fun initListener() {
        // workListAdaptor is lateinit and only set in init, so this must run after init or it
        // throws.
        workListAdaptor.setOnChooseChangeLisner {
            sendEvent(
                LiveBusEventMessage(
                    17,
                    it
                )
            )
            finish()
        }

    }
}
