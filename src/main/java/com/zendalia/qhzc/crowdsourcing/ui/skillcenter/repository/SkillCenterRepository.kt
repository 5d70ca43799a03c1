/*
 * Holds two API services, each fetched lazily from Components.entry by class name.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.MainApi

/**
 * 技能中心 Repository
 */
class SkillCenterRepository : BaseRepository() {
    /**
     * Cast fails on first access if the entry is missing or another type.
     */
    val api: MainApi by lazy { Components.entry.get(MainApi::class.java.name) as MainApi }
    val authApi: AuthApi by lazy { Components.entry.get(AuthApi::class.java.name) as AuthApi }
}
