/*
 * Repository that gives lazy access to a MainApi, looked up by class name from Components.entry on
 * first use.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class InvateRepository: BaseRepository() {

    val api: MainApi by lazy { Components.entry.get(MainApi::class.java.name) as MainApi }
}
