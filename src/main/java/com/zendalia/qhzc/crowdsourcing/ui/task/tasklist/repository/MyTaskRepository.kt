/*
 * Exposes a MainApi instance, obtained through inject(), for the task-list view model.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.inject
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class MyTaskRepository : BaseRepository() {
    val mainApi: MainApi by inject()
}
