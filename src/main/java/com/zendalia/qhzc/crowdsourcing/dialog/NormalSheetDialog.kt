/*
 * Builds an iOS-style bottom action sheet whose rows come from the SheetItem list filled by
 * chained addSheetItem calls. When the view is created, onView calls setSheetItems, which turns
 * each item into a 42dp-high centered TextView in the content layout and wires its click to the
 * item's listener followed by a dismiss. The cancel text only dismisses.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zendalia.qhzc.base.dialog.base.SimpleBSheetDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.base.util.widget.ScreenSizeUtil
import com.zendalia.qhzc.crowdsourcing.R
import android.os.Bundle

/**
 * ios类型底部弹出列表选择框(动画默认没有)
 */
@WindowParam(gravity = Gravity.BOTTOM, noAnim = true)
class NormalSheetDialog : SimpleBSheetDialogFragment() {
    private var sheetItemList: ArrayList<SheetItem>? = ArrayList()

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.sheetdialo_normall_layout
        }
        onView {
            //根据添加的item设置布局
            setSheetItems(it)

            it.findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
                val dialog = dialog
                dialog?.dismiss()
            }
        }
    }

    fun addSheetItem(strItem: String, listener: OnSheetItemClickListener): NormalSheetDialog {
        // The list may be null, so it is recreated before adding; returning this lets calls be
        // chained.
        if (sheetItemList == null) {
            sheetItemList = ArrayList()
        }
        sheetItemList?.add(SheetItem(strItem, listener))
        return this
    }

    /**
     * 设置条目布局
     */
    private fun setSheetItems(view: View) {
        if (sheetItemList == null || sheetItemList!!.size <= 0) {
            return
        }

        val size = sheetItemList!!.size

        // 添加条目过多的时候控制高度
        if (size >= 7) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.height = ScreenSizeUtil.height / 2
            view.layoutParams = params
        }

        // 循环添加条目
        for (i in 1..size) {
            val sheetItem = sheetItemList!![i - 1]
            val strItem = sheetItem.name

            val textView = TextView(context)
            textView.text = strItem
            textView.setTextColor(Color.BLACK)
            textView.textSize = 14.0f
            textView.gravity = Gravity.CENTER
            // Backgrounds depend on position: a single row gets the single style; otherwise the
            // first is top, the last bottom and the rest middle, so three rows give top, middle,
            // bottom.
            if(size == 1){
                textView.setBackgroundResource(R.drawable.actionsheet_single_selector)
            }else if (i == 1) {
                textView.setBackgroundResource(R.drawable.actionsheet_top_selector)
            } else if (i < size) {
                textView.setBackgroundResource(R.drawable.actionsheet_middle_selector)
            } else {
                textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector)
            }

            val scale = requireContext().resources.displayMetrics.density
            // Converts 42dp to pixels, rounding to nearest: at density 2.0, 42 * 2 + 0.5 gives 84.
            val height = (42 * scale + 0.5f).toInt()
            textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
            textView.setOnClickListener {
                // The listener receives the 1-based position i, so the first row reports 1.
                sheetItem.itemClickListener.onClick(i)
                val dialog = dialog
                dialog?.dismiss()
            }

            try {
                val linearLayout = view.findViewById<View>(R.id.lLayout_content) as LinearLayout
                linearLayout.addView(textView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
