/*
 * Looks up MainApi and AuthApi in Components.entry by class name on the first getter call and
 * caches each one; a missing or mismatched entry makes that cast fail.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class AuthRepository : BaseRepository() {
    private val mainApiLazy by lazy { Components.entry[MainApi::class.java.name] as MainApi }
    private val authApiLazy by lazy { Components.entry[AuthApi::class.java.name] as AuthApi }

    fun getMainApi() = mainApiLazy

    fun getAuthApi() = authApiLazy
}
