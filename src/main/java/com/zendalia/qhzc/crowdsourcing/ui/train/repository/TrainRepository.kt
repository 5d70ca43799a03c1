/*
 * Gives train screens a MainApi instance, looked up lazily on first use from Components.entry by
 * its class name.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class TrainRepository : BaseRepository() {
    val mainApi: MainApi by lazy {
        Components.entry.get(MainApi::class.java.name) as MainApi
    }
}
