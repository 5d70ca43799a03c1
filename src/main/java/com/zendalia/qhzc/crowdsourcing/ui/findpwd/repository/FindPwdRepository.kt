/*
 * Gives the find-password flow a Login API, fetched lazily from Components.getEntry() by class
 * name and cast on first access.
 */
package com.zendalia.qhzc.crowdsourcing.ui.findpwd.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.Login

class FindPwdRepository : BaseRepository() {
    private val name = Login::class.java.name

    val api: Login by lazy {
        Components.getEntry()[name] as Login
    }


}
