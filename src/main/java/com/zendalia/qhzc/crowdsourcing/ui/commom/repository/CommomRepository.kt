/*
 * Gives the common screens MainApi, looked up lazily by class name in the shared Components
 * registry on first use.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom.repository

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.MainApi

class CommomRepository : BaseRepository() {

    // 从组件表中按类名取出注入的 MainApi
    val mainApi: MainApi by lazy { Components.entry[MainApi::class.java.name] as MainApi }

}
