package com.zendalia.qhzc.base.dialog.base

import android.view.Gravity

/**
 * How a SimpleDialogFragment or SimpleBSheetDialogFragment places and closes its window.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WindowParam(
        val gravity: Int = Gravity.CENTER,
        val dimAmount: Float = 0.5f,
        val canceled: Boolean = true,
        val backCanceled: Boolean = true,
        val outSideCanceled: Boolean = true,
        val needDrag: Boolean = false,
        val noAnim: Boolean = false,
        val windowTransparent: Boolean = false
)
