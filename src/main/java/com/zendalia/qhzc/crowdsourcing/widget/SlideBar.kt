/*
 * Splits its height evenly among the strings of assorT_TEXT, draws each one centred in its row,
 * and maps a touch to a row by the same division. touchedIndex holds the last reported row, so a
 * press or drag reports each row once as it is entered. Any other action clears it, so pressing
 * the same letter again reports it again.
 */
package com.zendalia.qhzc.crowdsourcing.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zendalia.qhzc.base.util.widget.sp2px

/**
 * 字母索引条：竖排显示 assorT_TEXT 中的字母，按下或滑过某个字母时回调该字母
 */
class SlideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnTouchAssortListener {
        fun onTouchAssortListener(s: String)
    }

    var assorT_TEXT: Array<String> = arrayOf()
        set(value) {
            field = value
            invalidate()
        }

    private var onTouchAssortListener: OnTouchAssortListener? = null
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#313950")
        textAlign = Paint.Align.CENTER
        textSize = sp2px(context, 12f).toFloat()
    }

    fun setOnTouchAssortListener(listener: OnTouchAssortListener) {
        onTouchAssortListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (assorT_TEXT.isEmpty()) return
        // A height of 260 with 26 letters gives rows of 10 px; letter i sits on baseline 10i + (10
        // + textSize) / 2, which roughly centres it in its row.
        val itemHeight = height.toFloat() / assorT_TEXT.size
        assorT_TEXT.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, itemHeight * i + (itemHeight + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (assorT_TEXT.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // On that bar, y 55 gives 5.5, so row 5. A y at or past the bottom gives 26 or
                // more and is skipped by the indices check.
                val index = (event.y / height * assorT_TEXT.size).toInt()
                if (index in assorT_TEXT.indices && index != touchedIndex) {
                    touchedIndex = index
                    onTouchAssortListener?.onTouchAssortListener(assorT_TEXT[index])
                }
            }
            else -> touchedIndex = -1
        }
        // Returning true keeps the move events of the gesture coming; an empty array returns false
        // above, so the bar does not take the gesture.
        return true
    }
}
