/*
 * Plain holder for one tool row; toolPrice and toolNum are kept as text.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import java.util.ArrayList

class ToolsBean {
    var drawableId = 0
    var toolName = ""
    var toolPrice = ""
    var toolNum = ""
    var toolFlags = ArrayList<String>()
}
