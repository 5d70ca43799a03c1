/*
 * Shows a bottom sheet with a title, a wrapping grid of choosable items and cancel and OK buttons,
 * and reports the chosen items' values as one '&'-joined string. Callers fill the list with
 * setData, can set the texts through the secondary constructor, and set a listener with
 * setOnBtnOkLisener. build then creates the flexbox layout manager and the adapter over the shared
 * oberData list, and onView binds them and wires the buttons. The companion helper turns task-type
 * responses into the CatalogResults that setData takes.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zendalia.qhzc.base.dialog.base.SimpleBSheetDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CatalogResults
import com.zendalia.qhzc.crowdsourcing.api.resp.GetTaskTypesResp

@WindowParam(gravity = Gravity.BOTTOM, needDrag = false, noAnim = true)
class NormalRecycleBottomSheetDialog() : SimpleBSheetDialogFragment() {

    private lateinit var flexboxLayoutManager: FlexboxLayoutManager
    private lateinit var bootomSheetItemAdaptor: BootomSheetItemAdaptor

    private lateinit var mOnSheetBtnClickListener: OnSheetBtnClickListener
    private var isCloseDialogInCancel = true
    private var cancelBtnText = "取消"
    private var okBtnText = "确定"
    private var titleText = "全部类型"

    /**
     * Backing list handed to the adapter as the same instance, so setData and clearData change
     * what the adapter holds.
     */
    private var oberData = ObservableArrayList<BootomSheetItemBean>()

    /**
     * Replaces the default cancel, OK and title texts; they are put on the views in onView.
     */
    constructor(cancelBtnText: String, okBtnText: String, titleText: String) : this() {
        this.cancelBtnText = cancelBtnText
        this.okBtnText = okBtnText
        this.titleText = titleText
    }

    fun setData(data: List<CatalogResults>) {
        // Data is only added to an empty list, so a second call is ignored until clearData empties
        // it.
        if (oberData.size == 0) {
            oberData.addAll(BootomSheetItemBean.catalogResultsConvert2BootomSheetItemBean(data))
        }
    }

    /**
     * 默认是true,设置false时点击取消不会主动关闭dialog
     * */
    fun setCloseDialogInCancel(isClose: Boolean) {
        isCloseDialogInCancel = isClose
    }

    fun clearData() {
        oberData.clear()
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            // Items are laid out left to right and wrap onto new rows, aligned to the start.
            flexboxLayoutManager = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            bootomSheetItemAdaptor = BootomSheetItemAdaptor(requireActivity(), oberData)
            R.layout.sheetdialog_recycle_bottom_layout
        }
        onView {
            val cancelBtn = it.findViewById<Button>(R.id.btn_cancel)
            cancelBtn.setOnClickListener {
                val dialog = dialog
                // The dialog is closed only when closing on cancel is enabled; onCancel is called
                // either way.
                if (isCloseDialogInCancel) {
                    dialog?.dismiss()
                }
                mOnSheetBtnClickListener?.onCancel()
            }
            val recyclerView = it.findViewById<RecyclerView>(R.id.rv_item)
            recyclerView.run {
                adapter = bootomSheetItemAdaptor
                layoutManager = flexboxLayoutManager
            }

            val okBotton = it.findViewById<Button>(R.id.btn_ok)
            okBotton.text = okBtnText

            val cancelButton = it.findViewById<Button>(R.id.btn_cancel)
            cancelButton.text = cancelBtnText

            val topTextView = it.findViewById<TextView>(R.id.tv_top_title)
            topTextView.text = titleText

            it.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                val dialog = dialog
                dialog?.dismiss()
                var screen: String = ""
                // Each chosen item's value is prefixed with '&', and the leading '&' is then cut
                // off: values a and b give "&a&b", then "a&b"; with nothing chosen the string
                // stays empty.
                for (indexedValue in bootomSheetItemAdaptor.getChooseDataDictBeanList()){
                    screen = "$screen&${indexedValue.itemValue}"
                }
                screen = if (screen.isNotEmpty()) screen.substring(1) else ""
                mOnSheetBtnClickListener?.onClick(screen)
            }

        }
    }

    fun setOnBtnOkLisener(onSheetBtnClickListener: OnSheetBtnClickListener) {
        mOnSheetBtnClickListener = onSheetBtnClickListener
    }

    interface OnSheetBtnClickListener {
        /**
         * screen是以&分割的字符串
         * */
        fun onClick(screen: String)
        fun onCancel()
    }

    companion object {
        /**
         * Maps each TypeBean to a CatalogResults built from its taskName and taskType, keeping the
         * input order.
         */
        fun covertData(waitCovertData: MutableList<GetTaskTypesResp.TypeBean>): List<CatalogResults> {
            val result = mutableListOf<CatalogResults>()
            for (indexedValue in waitCovertData) {
                result.add(CatalogResults(indexedValue.taskName, indexedValue.taskType))
            }
            return result
        }

    }


}
