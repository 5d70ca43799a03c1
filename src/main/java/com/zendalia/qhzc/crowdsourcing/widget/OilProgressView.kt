package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 油量条: ten cells, the first [level] of them filled (level from getOilLevel, 0..10).
 */
class OilProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var level = 0

    fun setLevel(level: Int) {
        this.level = level.coerceIn(0, 10)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width / 10f
        for (i in 0 until 10) {
            // Under three cells the gauge turns red to warn of low fuel.
            paint.color = when {
                i >= level -> Color.parseColor("#E5E5E5")
                level <= 2 -> Color.parseColor("#F52E2E")
                else -> Color.parseColor("#00CCCC")
            }
            canvas.drawRect(i * cell + 1, 0f, (i + 1) * cell - 1, height.toFloat(), paint)
        }
    }
}
