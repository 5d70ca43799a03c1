package com.zendalia.qhzc.base.base

/**
 * Visibility flag and optional text for the loading LiveData.
 */
class LoadingDialogBean(
    var isShow: Boolean, var msg: String = ""
)
