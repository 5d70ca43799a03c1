/*
 * Returns the fragment it was given on every call, so that fragment can serve as a
 * ViewModelStoreOwner.
 */
package com.zendalia.qhzc.crowdsourcing.ui.web

import androidx.fragment.app.Fragment

/**
 * 返回作为ViewModelStore持有者的Fragment本身
 */
public class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
