/*
 * Repository that lazily looks up the MainApi instance registered in Components.entry under its
 * class name.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.addoli.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class AddOliRepository : BaseRepository() {

    val mainApi: MainApi by lazy { Components.entry[MainApi::class.java.name] as MainApi }

}
