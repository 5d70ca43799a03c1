/*
 * Creates, on each call, a factory for AndroidViewModel instances that is built from the
 * Application of the fragment's activity. Calling it before the fragment is attached throws from
 * requireActivity.
 */
package com.zendalia.qhzc.crowdsourcing.ui.web

import androidx.lifecycle.ViewModelProvider

import com.zendalia.qhzc.base.base.BaseFragment

/**
 * 以Fragment所在Activity的Application创建AndroidViewModelFactory
 */
public class AndroidViewModelFactoryProducer(private val fragment: BaseFragment<*, *>) :
    Function0<ViewModelProvider.AndroidViewModelFactory> {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelProvider.AndroidViewModelFactory {
        return ViewModelProvider.AndroidViewModelFactory(
            this.fragment.requireActivity().application)
    }
}
