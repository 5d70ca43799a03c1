/*
 * Gives the olicard screens a MainApi that is looked up in the Components registry by its class
 * name and cast on first use.
 */
package com.zendalia.qhzc.crowdsourcing.ui.olicard.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class MyOliCardRepository(): BaseRepository() {
    val mainApi by lazy {
        Components.entry.get(MainApi::class.java.name) as MainApi
    }
}
