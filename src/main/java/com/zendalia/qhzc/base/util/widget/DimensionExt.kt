package com.zendalia.qhzc.base.util.widget

import android.content.Context

/** dp to whole pixels, rounded. */
fun dip2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

/** dp to pixels. */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Float): Float = context.dp2px(dpValue)

fun Context.dp2px(dpValue: Float): Float = dpValue * resources.displayMetrics.density

/** pixels to whole dp, rounded. */
fun px2dip(context: Context, pxValue: Float): Int = (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

/** sp to whole pixels, rounded. */
fun sp2px(context: Context, spValue: Float): Int = (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
