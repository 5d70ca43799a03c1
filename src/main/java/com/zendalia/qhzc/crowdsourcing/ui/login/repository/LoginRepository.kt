/*
 * Repository that exposes a Login API instance, resolved lazily from Components.entry by its class
 * name and cast.
 */
package com.zendalia.qhzc.crowdsourcing.ui.login.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.Login

class LoginRepository: BaseRepository() {

    val api: Login by lazy { Components.entry.get(Login::class.java.name) as Login }
}
