/*
 * Holds the MainApi used for network calls. It is looked up once, on first access, from
 * Components.entry by MainApi's class name and cast to MainApi.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class AbnormalReportingRepository : BaseRepository() {

    /**
     * 网络服务类
     */
     val mainApi: MainApi by lazy {
        Components.entry.get(MainApi::class.java.name) as MainApi
    }

}
