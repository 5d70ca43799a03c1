/*
 * Exposes the MainApi and MoneyApi services, each fetched lazily on first access from the
 * Components entry registry by class name and cast to its interface.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi
import com.zendalia.qhzc.crowdsourcing.api.MoneyApi

class AccountRepository : BaseRepository() {
    val mainApi: MainApi by lazy { Components.getEntry().get(MainApi::class.java.name) as MainApi }
    val moneyApi: MoneyApi by lazy { Components.getEntry().get(MoneyApi::class.java.name) as MoneyApi }

}
