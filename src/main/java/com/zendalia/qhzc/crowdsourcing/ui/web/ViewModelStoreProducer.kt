/*
 * Each call runs ownerProducer again and returns that owner's ViewModelStore, so the owner is
 * looked up only when the store is needed.
 */
package com.zendalia.qhzc.crowdsourcing.ui.web

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回ownerProducer所提供持有者的ViewModelStore
 */
public class ViewModelStoreProducer(
    internal val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
