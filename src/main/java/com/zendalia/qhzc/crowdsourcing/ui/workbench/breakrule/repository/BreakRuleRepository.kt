/*
 * Gives break-rule code a MainApi, looked up by class name in Components.entry and cast on first
 * access.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class BreakRuleRepository : BaseRepository() {
  val mainApi: MainApi by lazy { Components.entry.get(MainApi::class.java.name) as MainApi }
}
