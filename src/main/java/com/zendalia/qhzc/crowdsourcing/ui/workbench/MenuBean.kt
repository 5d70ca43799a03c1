package com.zendalia.qhzc.crowdsourcing.ui.workbench

import androidx.annotation.DrawableRes

/**
 * Pairs a nullable menu name with a drawable resource id, defaulting to 0.
 */
class MenuBean {
    var menuName: String? = null

    @DrawableRes
    var imageUrl: Int = 0
}
