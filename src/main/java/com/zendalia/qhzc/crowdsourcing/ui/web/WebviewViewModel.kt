package com.zendalia.qhzc.crowdsourcing.ui.web

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel

/**
 * Supplies the activity's view model; it adds no state and does nothing on creation.
 */
class WebviewViewModel(application: Application) : AppBaseViewModel(application) {

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
