/*
 * Shows the tool-preparation screen, with a list of tools in a RecyclerView and a confirm button.
 * On start it asks the view model whether tools are already confirmed and requests the tool list.
 * LiveData from the view model then does one of three things: fills the shared list, disables the
 * button, or posts an event and closes the screen after a successful submission. The button only
 * calls the view model, which owns all data and requests.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityToolsReadyBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.ToolsAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.ToolsBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.ToolsReadyViewModel

/*
* 工具准备
* */
class ToolsReadyActivity : AppBaseActivity<ActivityToolsReadyBinding, ToolsReadyViewModel>() {

    override fun initViewModel(): ToolsReadyViewModel {
        // ViewModel bound to this activity's store, created by the application factory
        return ViewModelLazy(
                ToolsReadyViewModel::class,
                { viewModelStore },
                { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    /**
     * The two boolean observers act only on true, so a false value changes nothing on screen.
     */
    override fun observerUI() {
        viewModel.submitToolsOk.observe(this, Observer {
            if (it) {
                showToast("提交成功")
                sendEvent(LiveBusEventMessage(6))
                finish()
            }
        })
        viewModel.isToolsOk.observe(this, Observer {
            if(it){
                findViewById<Button>(R.id.btn_ok).setEnabled(false) //按钮禁用
            }
        })

        viewModel.toolsBeanArrayMut.observe(this, Observer {
            // Contents are replaced in place rather than by assigning a new list, because the
            // adaptor holds this same instance from init.
            toolsData.clear()
            toolsData.addAll(it)
        })
    }

    /**
     * Created once and handed to the adaptor. If it were reassigned, the adaptor would keep
     * showing the old list.
     */
    private var toolsData: ObservableArrayList<ToolsBean> = ObservableArrayList()//工具数据
    private lateinit var toolsAdaptor: ToolsAdaptor //工具Adaptor

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).setText("工具准备")
        toolsAdaptor = ToolsAdaptor(this, toolsData)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = toolsAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())
        // State and data are requested only after the adaptor has been wired to toolsData.
        viewModel.queryIstoolOk()
        viewModel.fillTools()
    }

    override fun initListener() {
        val button= findViewById<Button>(R.id.btn_ok)
        button.setOnSingleClickListener {
            // The submission result comes back through submitToolsOk, which is observed in
            // observerUI.
            viewModel.toolOk()
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_tools_ready
    }

    override fun onBundle(bundle: Bundle) {
    }
}
