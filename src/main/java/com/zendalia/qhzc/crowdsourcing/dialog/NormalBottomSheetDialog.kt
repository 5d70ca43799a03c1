/*
 * Bottom sheet that shows a non-cyclic wheel of WheelBean items and gives the selected item to a
 * listener when OK is pressed. setData has to run before the view is built, because onView assigns
 * the lateinit adaptor to the wheel. The close icon only dismisses the sheet.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView

import com.contrarywind.view.WheelView
import com.zendalia.qhzc.base.dialog.base.SimpleBSheetDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.crowdsourcing.R

/**
 * 底部滚轮选择对话框
 */
@WindowParam(gravity = Gravity.BOTTOM, needDrag = false, noAnim = true)
class NormalBottomSheetDialog : SimpleBSheetDialogFragment() {

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dataWheelAdaptor: DataWheelAdaptor

    /**
     * Each call builds a new adaptor around the given list.
     */
    fun setData(data: MutableList<WheelBean>) {
        dataWheelAdaptor = DataWheelAdaptor().apply {
            setData(data)
        }
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.sheetdialog_bottom_layout
        }
        onView {
            val ivClose = it.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener {
                dialog?.dismiss()
            }
            val wheelView = it.findViewById<WheelView>(R.id.wheelview)
            wheelView.adapter = dataWheelAdaptor
            wheelView.isCyclic = false;//不循环
            // The wheel opens on index 0, so an empty list leaves nothing valid to select.
            wheelView.currentItem = 0; //初始化时显示的数据
            val btnOk = it.findViewById<Button>(R.id.btn_ok)
            btnOk.setOnClickListener {
                dialog?.dismiss()
                // The dialog is dismissed first, then the item at the wheel's index is delivered;
                // for example, position 2 sends getData()[2].
                mOnSheetBtnClickListener?.onClick(dataWheelAdaptor.getData()[wheelView.currentItem])
            }
        }
    }

    /**
     * This has to be set through setOnBtnOkLisener before OK is tapped.
     */
    private lateinit var mOnSheetBtnClickListener: NormalBottomSheetDialog.OnSheetBtnClickListener

    fun setOnBtnOkLisener(onSheetBtnClickListener: OnSheetBtnClickListener) {
        mOnSheetBtnClickListener = onSheetBtnClickListener
    }

    interface OnSheetBtnClickListener {
        fun onClick(wheelBean: WheelBean)
    }

}
