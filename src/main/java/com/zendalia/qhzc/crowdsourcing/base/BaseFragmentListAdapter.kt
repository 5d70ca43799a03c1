/*
 * Feeds a fixed list of fragments to a ViewPager2; the page count is the list size, and page n is
 * the list's n-th fragment.
 */
package com.zendalia.qhzc.crowdsourcing.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one fragment each.
 */
class BaseFragmentListAdapter(private val fragments: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    /**
     * Hands back the stored instance rather than creating a new one.
     */
    override fun createFragment(position: Int) = fragments[position]
}
