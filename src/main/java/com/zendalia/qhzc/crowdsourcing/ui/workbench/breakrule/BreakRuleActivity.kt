/*
 * Lists violation records held by BreakRuleViewModel and opens a detail screen for the one tapped.
 * init connects the RecyclerView to the view model's breakRuleRecordBeanList through
 * BreakRuleRecordAdaptor, so the rows follow that shared list. It then triggers a refresh on the
 * SmartRefreshLayout. A tap puts the record's illeagalNo into a bundle under
 * BreakRuleDetailsActivity.ILLEAGALNO and starts that activity.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityBreakRuleBinding
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BreakRuleActivity : AppBaseActivity<ActivityBreakRuleBinding, BreakRuleViewModel>() {

    private lateinit var mBreakRuleRecordAdaptor: BreakRuleRecordAdaptor

    override fun getViewId(): Int {
        return R.layout.activity_break_rule
    }

    // Activity-scoped view model created through an AndroidViewModelFactory
    override fun initViewModel(): BreakRuleViewModel {
        val factoryProducer = { ViewModelProvider.AndroidViewModelFactory(application) }
        // Reading value creates the model at once from the activity's viewModelStore. It therefore
        // exists before init uses it and is kept across configuration changes.
        return ViewModelLazy(
            BreakRuleViewModel::class,
            { viewModelStore },
            factoryProducer
        ).value
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun initListener() {

    }

    override fun observerUI() {
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "违章"
        // Hands the view model to the layout's binding variable; the safe call skips this when
        // binding is null.
        binding?.setPenaltyViewModel(viewModel)
        mBreakRuleRecordAdaptor = BreakRuleRecordAdaptor(getContext(), viewModel.breakRuleRecordBeanList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mBreakRuleRecordAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())
        mBreakRuleRecordAdaptor.setOnPenaltyRecordClickListener { breakRuleRecordBean: QueryPeccancyListBean ->
            val bundle = Bundle()
            // BreakRuleDetailsActivity reads this key with a non-null assertion, so the tapped
            // record must carry an illeagalNo.
            bundle.putString(BreakRuleDetailsActivity.ILLEAGALNO, breakRuleRecordBean.illeagalNo)
            val intent = Intent(this@BreakRuleActivity, BreakRuleDetailsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }
        // Starts the layout's refresh after a 500 ms delay, so its refresh handling runs without
        // the user pulling down.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
    }

}
