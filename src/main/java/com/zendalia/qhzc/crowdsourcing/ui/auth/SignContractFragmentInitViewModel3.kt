/*
 * A no-argument function that builds an AndroidViewModelFactory from the application of the
 * fragment's hosting activity each time it is invoked.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.base.BaseFragment

/**
 * 基于所在Activity的Application提供ViewModel工厂
 */
class SignContractFragmentInitViewModel3(private val fragment: BaseFragment<*, *>) :
    Function0<ViewModelProvider.AndroidViewModelFactory> {
    override fun invoke(): ViewModelProvider.AndroidViewModelFactory {

        // requireActivity throws IllegalStateException if the fragment is not attached.
        return ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
    }
}
