/*
 * Screen listing penalty records that opens a details screen for the record tapped. init sets the
 * title, gives the layout the view model, and builds the adapter over the view model's
 * penaltyRecordBeanList before attaching it to the RecyclerView. It then schedules one automatic
 * refresh. A row tap packs that record's deductId and workerOrderNo into extras and starts
 * PenaltyDetailsActivity.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityPenaltyRecordBinding
import com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 扣罚记录界面
 */
class PenaltyRecordActivity : AppBaseActivity<ActivityPenaltyRecordBinding, PenaltyViewModel>() {

    /**
     * lateinit, so it must not be touched before init has assigned it.
     */
    private lateinit var penaltyRecordAdaptor: PenaltyRecordAdaptor

    override fun initViewModel(): PenaltyViewModel {
        // Scoped to this activity, so a recreated activity gets the same view model while the
        // activity stays in scope.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(PenaltyViewModel::class.java)
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId(): Int {
        return R.layout.activity_penalty_record
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "扣罚记录"

        // The safe call skips this when binding is null.
        binding?.penaltyViewModel = viewModel

        // Passes the view model's list object itself rather than building a list here.
        penaltyRecordAdaptor = PenaltyRecordAdaptor(getContext(), viewModel.penaltyRecordBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = penaltyRecordAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())

        penaltyRecordAdaptor.setOnPenaltyRecordClickListener {
            with(Bundle()) {
                // These key strings must match what the details screen reads from its extras.
                putString("PENALTY_ID", it.deductId)
                putString("TASK_NO", it.workerOrderNo)
                Intent(this@PenaltyRecordActivity, PenaltyDetailsActivity::class.java).apply {
                    // Inside apply, this is the Intent, so this@with is needed to reach the Bundle
                    // built above.
                    putExtras(this@with)
                    startActivity(this)
                }
            }
        }

        // 自动刷新一次
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
    }

    override fun initListener() {

    }

    override fun observerUI() {
    }



}
