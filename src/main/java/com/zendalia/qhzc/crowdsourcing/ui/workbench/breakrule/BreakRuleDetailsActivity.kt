/*
 * Shows one violation's details in two tabs. The violation number arrives in the launching bundle
 * under ILLEAGALNO. init sets the tab titles and asks BreakRuleViewModel to load details for that
 * number. Each emission of breakRuleRecordBeanDetails rebuilds the ViewPager2 adaptor from the
 * response and attaches tab headers built from titles.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityBreakRuleDetailsBinding
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel
import com.zendalia.qhzc.crowdsourcing.widget.TabItemView

class BreakRuleDetailsActivity :
    AppBaseActivity<ActivityBreakRuleDetailsBinding, BreakRuleViewModel>() {

    companion object {
        /**
         * The same key is used by BreakRuleActivity when it puts the number into the bundle.
         */
        val ILLEAGALNO = "illeagalNo"
    }

    /**
     * Empty until onBundle copies in the value passed by the launching screen.
     */
    private var illeagalNo: String = ""

    override fun getViewId(): Int {
        return R.layout.activity_break_rule_details
    }

    // Activity-scoped view model created through an AndroidViewModelFactory
    override fun initViewModel(): BreakRuleViewModel {
        val factoryProducer = { ViewModelProvider.AndroidViewModelFactory(application) }
        return ViewModelLazy(
            BreakRuleViewModel::class,
            { viewModelStore },
            factoryProducer
        ).value
    }

    override fun initListener() {
    }

    override fun onBundle(bundle: Bundle) {
        // Throws if the bundle lacks this key, so the screen must be started with a violation
        // number.
        illeagalNo = bundle.getString(ILLEAGALNO)!!
    }

    override fun observerUI() {
        // Every emission installs a fresh adaptor and a new TabLayoutMediator, so the pages always
        // reflect the latest response.
        viewModel.breakRuleRecordBeanDetails.observe(this, Observer<QueryPeccancyDetailResp> { resp ->
            binding?.viewpager?.adapter = BreakRuleDetailsManagerFrgamentAdaptor(
                this@BreakRuleDetailsActivity.supportFragmentManager,
                this@BreakRuleDetailsActivity.lifecycle,
                resp
            )
            TabLayoutMediator(binding?.tabLayoutTop!!, binding?.viewpager!!) { tab, position ->
                val customTabItem = TabItemView(this).apply {
                    // titles[position] needs one entry for each page the adaptor reports; init
                    // adds only two.
                    text = titles[position]
                    textSize = 16f
                }
                tab.setCustomView(customTabItem)
            }.attach()
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "违章详情"
        // The titles are added before the request, so they are in place when the detail response
        // arrives.
        titles.add("违章信息")
        titles.add("车辆信息")
        viewModel.queryPenaltyDetails(illeagalNo)
    }

    /**
     * Initialised when the activity is constructed, before any lifecycle call, even though it is
     * declared below init.
     */
    private var titles = ArrayList<String>()

}
