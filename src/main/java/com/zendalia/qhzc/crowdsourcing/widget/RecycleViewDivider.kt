/*
 * Puts a solid divider of dividerHeight pixels after each item. getItemOffsets opens the gap, and
 * onDraw fills it in the given colour for each attached child: a line under the item when
 * orientation is HORIZONTAL, and a line at its right for any other value.
 */
package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线。orientation 为 HORIZONTAL 时在每行下方画一条横线，否则在每列右侧画一条竖线。
 */
class RecycleViewDivider(context: Context, private val orientation: Int, private val dividerHeight: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // HORIZONTAL here stacks the lines as rows, so the gap goes below each item, the last
            // one included.
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val top = child.bottom.toFloat()
                // Spans the parent's width between its paddings, not just the child's width; the
                // vertical branch likewise spans the parent's height.
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerHeight, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + dividerHeight, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
