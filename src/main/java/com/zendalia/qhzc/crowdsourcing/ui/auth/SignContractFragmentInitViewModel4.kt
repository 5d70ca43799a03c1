/*
 * A no-argument function that returns the fragment it wraps on every call.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import androidx.fragment.app.Fragment

class SignContractFragmentInitViewModel4(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
