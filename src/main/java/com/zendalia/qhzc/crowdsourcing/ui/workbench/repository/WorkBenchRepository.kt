/*
 * Holds the Login and MoneyApi services for the workbench. Each is looked up by class name from
 * Components.entry on first use and cast to its type.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.Login
import com.zendalia.qhzc.crowdsourcing.api.MoneyApi

class WorkBenchRepository : BaseRepository() {
    /**
     * The lookup runs once per repository instance. If a different type is registered under that
     * name, the cast throws ClassCastException on first access.
     */
    val api by lazy { Components.entry.get(Login::class.java.name) as Login }
    val moneyApi by lazy { Components.entry.get(MoneyApi::class.java.name) as MoneyApi }
}
