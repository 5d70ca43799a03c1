/*
 * Exposes the Login API, looked up by class name from Components.getEntry() and cast to Login on
 * first access.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.Login

class SetRepository : BaseRepository() {

    private val name = Login::class.java.name

    val api: Login by lazy {
        Components.getEntry()[name] as Login
    }
}
