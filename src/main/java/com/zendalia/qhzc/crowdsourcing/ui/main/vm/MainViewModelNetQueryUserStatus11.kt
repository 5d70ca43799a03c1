/*
 * A dialog callback that runs the user status query again on the outer object's model.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.afollestad.materialdialogs.MaterialDialog

internal class MainViewModelNetQueryUserStatus11(private var outer:MainViewModelNetQueryUserStatus1) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        outer.model.netQueryUserStatus()
    }
}
