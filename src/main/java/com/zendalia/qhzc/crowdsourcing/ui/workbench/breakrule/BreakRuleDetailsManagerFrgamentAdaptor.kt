/*
 * Feeds a ViewPager2 with two pages built from the same detail response: position 0 is the
 * break-rule details and position 1 is the car details. FragmentStateAdapter creates the fragments
 * by position and restores their state.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp

class BreakRuleDetailsManagerFrgamentAdaptor (fragmentManager: FragmentManager, lifecycle: Lifecycle, queryPeccancyDetailResp: QueryPeccancyDetailResp): FragmentStateAdapter(fragmentManager, lifecycle){

    private var queryPeccancyDetailResp:QueryPeccancyDetailResp = queryPeccancyDetailResp

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0-> BreakRuleDetailsFragment.newInstance(queryPeccancyDetailResp)
            1-> CarDetailsFragment.newInstance(queryPeccancyDetailResp)
            else-> BreakRuleDetailsFragment.newInstance(queryPeccancyDetailResp)
        }
    }

    override fun getItemCount(): Int {
        // This count must match the cases in createFragment. Raising it without adding a case
        // yields extra break-rule pages.
        return 2
    }
}
