/*
 * Exposes the main and auth API objects to view models. Each is looked up lazily, on first access,
 * in the shared Components entry map by its class name, then cast to its interface.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.MainApi

/**
 * 描述　: ${首页}
 */
class MainRepository:BaseRepository() {

    val mainApi by lazy { Components.getEntry()[MainApi::class.java.name] as MainApi }
    val authApi by lazy { Components.getEntry()[AuthApi::class.java.name] as AuthApi }
}
