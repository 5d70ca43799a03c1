/*
 * Shows a work order statistics screen: counts from the ViewModel are bound into the layout, and a
 * list of tasks appears in a RecyclerView. Tapping a row opens TaskActivity for that task.
 * Statistics are queried again on every resume. The refresh layout refreshes itself after init and
 * whenever a live bus event with code 1 or 2 arrives. The adapter is created in init and used by
 * initListener, so init must run before initListener.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityWorkOrderStatisticsBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.WorkOrderListAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WorkStatisticsBean
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class WorkOrderStatisticsActivity : AppBaseActivity<ActivityWorkOrderStatisticsBinding,WorkOrderStatisticsViewModel>() {
    override fun getViewId(): Int =  R.layout.activity_work_order_statistics
    override fun isLiveEventBusHere(): Boolean = true

    /**
     * Assigned in init and read in initListener; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workOrderListAdaptor: WorkOrderListAdaptor

    // ViewModel scoped to this activity's store, created by the application factory
    override fun initViewModel(): WorkOrderStatisticsViewModel = ViewModelLazy(
        WorkOrderStatisticsViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        viewModel.workOrderStatisticsRespMut.observe(this, Observer {
            val workorderCountVo = it.workorderCountVo
            // When workorderCountVo is null the binding is left untouched, so the screen keeps
            // showing the previous counts.
            if (workorderCountVo != null) {
               binding?.apply {
                   // Argument order is day count, month count, then total finished, matching the
                   // WorkStatisticsBean constructor.
                   workStatisticsBean = WorkStatisticsBean(workorderCountVo.curDayFinishCount,workorderCountVo.curMonthFinishCount,workorderCountVo.hadFinish)
               }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the counts are current again after
        // returning from TaskActivity.
        viewModel.queryStatic()
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "工单统计"
        binding?.apply {
            // Gives the layout's data binding expressions access to the ViewModel.
            workOrderStatisticsViewModel = viewModel
        }
        // The adapter is built over the ViewModel's taskListBeanList, so rows reflect what the
        // ViewModel puts into that list.
        workOrderListAdaptor = WorkOrderListAdaptor(getContext(), viewModel.taskListBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = workOrderListAdaptor
        val layoutManager = LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // Starts a refresh after a 500 ms delay, which loads the list without a user pull.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
    }

    override fun initListener() {

        workOrderListAdaptor.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                // position indexes the adapter's mData directly; the task number is passed under
                // the key TASK_NO.
                bundle.putString("TASK_NO", workOrderListAdaptor.mData[position].taskNo)
                val intent = Intent(this@WorkOrderStatisticsActivity,TaskActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    }

    /**
     * Left empty; this screen reads nothing from its incoming bundle.
     */
    override fun onBundle(bundle: Bundle) {

    }
     override fun onEventComing(helper: LiveBusEventMessage) {
        when (helper.code) {
            // Codes 1 and 2 repeat the same delayed auto refresh as init; every other code is
            // ignored.
            1,2 -> {
                val findViewById = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                findViewById?.autoRefresh(500)
            }
            else -> {
            }
        }
    }
}
