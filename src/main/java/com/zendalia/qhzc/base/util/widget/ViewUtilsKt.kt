/*
 * Extension and top-level helpers for views and screen measurement, exposed to Java under the
 * ViewUtilsKt class name.
 */
@file:JvmName("ViewUtilsKt")

package com.zendalia.qhzc.base.util.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

fun View.setOnSingleClickListener(onSingleClick: (v: View) -> Unit) {
    // Captured per listener, and only accepted clicks reset it: after an accept at 1000 ms, a
    // click at 2000 is dropped and one at 2600 passes.
    var lastClickTime = 0L
    this.setOnClickListener { v ->
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > 1500) {
            onSingleClick(v)
            lastClickTime = currentTimeMillis
        }
    }
}

/**
 * 获取DisplayMetrics
 */
fun getDisplayMetrics(context: Context): DisplayMetrics {
    val dm = DisplayMetrics()
    // Throws ClassCastException unless given an Activity.
    val windowManager = (context as Activity).windowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm
}

val Int.dp: Int
    get() {
        // Uses system density and truncates, e.g. 7.dp at density 1.5 is 10.5, giving 10.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

fun isTouchPointInView(view: View, x: Int, y: Int): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight
    // Screen-coordinate bounds, inclusive on every edge; non-clickable views never match.
    return view.isClickable && y in top..bottom && x in left..right
}
