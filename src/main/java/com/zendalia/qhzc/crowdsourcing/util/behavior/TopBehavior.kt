/*
 * Moves a header view vertically in step with a NestedScrollView that carries a
 * BottomSheetBehavior. The first layout change records the starting offsets. Each later change
 * maps the sheet's travel linearly onto the header's travel, plus a fixed 85dp top margin.
 */
package com.zendalia.qhzc.crowdsourcing.util.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.qhzc.base.util.widget.dp2px

/**
 *  @des 底部弹出页面头部titlebar位移逻辑
 */

class TopBehavior : CoordinatorLayout.Behavior<View> {
    private var deltaY: Float = 0f
    private var deltaDependencyY: Float = 0f
    private var originalDependencyY: Float = 0f
    private var defaultMarginTop = 0f
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        defaultMarginTop = dp2px(context!!,85f)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is NestedScrollView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // A deltaY of zero means the offsets are not yet recorded, so this runs again on every
        // change if the computed delta is exactly zero.
        if (deltaY == 0f) {
            deltaY = dependency.y - child.height - child.top
            deltaDependencyY = (dependency.height - BottomSheetBehavior.from(dependency).peekHeight).toFloat()
            originalDependencyY = dependency.y
        }
        // For example, with deltaY 300 and deltaDependencyY 600, a sheet that has moved up 300
        // gives -(300 - 150) + margin, which is -150 + margin. A sheet that has moved the full 600
        // leaves only the margin.
        child.translationY = -(deltaY - ((originalDependencyY - dependency.y) * deltaY / deltaDependencyY)) + defaultMarginTop

        return true
    }

}
