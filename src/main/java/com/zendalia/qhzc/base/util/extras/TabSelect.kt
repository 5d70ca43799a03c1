/*
 * Wraps TabLayout.OnTabSelectedListener so callers set one lambda per event. The constructor adds
 * the listener at once, later setters only swap the stored lambda, and a null tab from the
 * listener never reaches a lambda.
 */
package com.zendalia.qhzc.base.util.extras

import com.google.android.material.tabs.TabLayout

class TabSelect(tab: TabLayout) {
    private var tabReselected: ((p0: TabLayout.Tab) -> Unit)? = null
    private var tabSelected: ((p0: TabLayout.Tab) -> Unit)? = null
    private var tabUnselected: ((p0: TabLayout.Tab) -> Unit)? = null

    init {
        // The listener is never removed, so it and this object stay alive as long as the TabLayout
        // keeps it.
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {
                p0?.let { tabReselected?.invoke(it) }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.let { tabUnselected?.invoke(it) }
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let { tabSelected?.invoke(it) }
            }
        })
    }

    fun onTabReselected(tabReselected: (p0: TabLayout.Tab) -> Unit) {
        this.tabReselected = tabReselected
    }

    fun onTabUnselected(tabUnselected: (p0: TabLayout.Tab) -> Unit) {
        this.tabUnselected = tabUnselected
    }

    fun onTabSelected(tabSelected: (p0: TabLayout.Tab) -> Unit) {
        this.tabSelected = tabSelected
    }
}
