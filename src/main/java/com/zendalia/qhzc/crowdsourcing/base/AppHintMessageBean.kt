package com.zendalia.qhzc.crowdsourcing.base

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A hint that AppBaseActivity shows: showType 0 a one-button dialog, 1 a toast, 2 a two-button
 * dialog, with the buttons' texts and callbacks.
 */
class AppHintMessageBean(
        var msg: String?,
        var showType: Int = 0,
        var btnTxt: String = "确定",
        var dialogCallBack: (MaterialDialog) -> Unit = {},
        var btnTxt2: String = "取消",
        var dialogCallBack2: (MaterialDialog) -> Unit = {}
)
