/*
 * Keeps grid cells apart and paints the gaps light grey. getItemOffsets reserves a strip of size
 * pixels under each cell, and one at its right unless its adapter position ends a row; onDraw
 * paints a rectangle into each strip of every attached child.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.util.widget.dip2px

/**
 * Thin lines between the cells of a grid: one below every cell and one at the right of every cell
 * but the last of a row.
 */
class GridDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * maxOf keeps the lines at least one pixel thick even if half a dip converts to 0.
     */
    private val size = maxOf(1, dip2px(context, 0.5f))
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 spans, position 2 gives 3 % 3 == 0, so no right gap; position 4 gives 5 % 3 == 2,
        // so it gets a gap. A layout manager that is not a grid counts as one span, so no item
        // gets a right gap.
        val right = if ((position + 1) % spanCount(parent) == 0) 0 else size
        outRect.set(0, 0, right, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Runs size past the child's right edge to fill the corner under the vertical strip.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
