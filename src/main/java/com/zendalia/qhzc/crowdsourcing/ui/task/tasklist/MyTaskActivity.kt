/*
 * Screen listing the user's work orders as two swipeable TaskListFragment pages, built with
 * arguments "1" and "2", linked to a TabLayout. Each tab's label comes from titles at the same
 * position. init fills the fragment list, builds the adapter and then attaches the tab mediator,
 * so titles and fragments must keep the same length and order. The view model is created through
 * an AndroidViewModelFactory for the application.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasklist

import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendalia.qhzc.base.util.extras.onTabSelected
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.BaseFragmentListAdapter
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyTaskBinding
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.vm.MyTaskViewModel
import kotlinx.android.synthetic.main.activity_my_task.*

/**
 * 我的工单
 */
class MyTaskActivity : AppBaseActivity<ActivityMyTaskBinding,MyTaskViewModel>()   {
    private val fragments: ArrayList<Fragment> = arrayListOf()

    private lateinit var adapter: BaseFragmentListAdapter
    // An anonymous ArrayList subclass whose init block adds the two tab labels. Index 0 labels the
    // "1" fragment and index 1 labels the "2" fragment.
    var titles: ArrayList<String> = object : ArrayList<String>() {
        init {
            add("待处理")
            add("处理中")
        }
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): MyTaskViewModel {
        return viewModels<MyTaskViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getViewId()=R.layout.activity_my_task

    override fun init(savedInstanceState: Bundle?) {
        fragments.add(TaskListFragment.newInstance("1"))
        fragments.add(TaskListFragment.newInstance("2"))
        adapter = BaseFragmentListAdapter(
            fragments,
            supportFragmentManager,
            lifecycle
        )
        vp.adapter = adapter
        // The limit equals the page count (2), so both pages stay loaded and are not rebuilt when
        // the user switches tabs.
        vp.offscreenPageLimit = fragments.size
        // attach() needs vp to have its adapter already, so this call must come after the adapter
        // is set.
        TabLayoutMediator(tab, vp, TabLayoutMediator.TabConfigurationStrategy{ tab: TabLayout.Tab, position: Int ->
            tab.text =  titles[position]
        }).attach()
        header.findViewById<TextView>(R.id.tv_title).text="进行中工单"
    }

    override fun initListener() {
        tab.onTabSelected {
            // tab selection currently triggers no action
            onTabSelected {
            }
        }
    }

    override fun observerUI() {

    }




}
