/*
 * Exposes the MainApi and MoneyApi services for penalty screens; each is looked up by its class
 * name in the Components registry and cast on first access.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi
import com.zendalia.qhzc.crowdsourcing.api.MoneyApi

class PenaltyRepository : BaseRepository() {
    val mainApi:MainApi by lazy {
        Components.getEntry().get(MainApi::class.java.name) as MainApi
    }
    val moneyApi:MoneyApi by lazy {
        Components.getEntry().get(MoneyApi::class.java.name) as MoneyApi
    }
}
