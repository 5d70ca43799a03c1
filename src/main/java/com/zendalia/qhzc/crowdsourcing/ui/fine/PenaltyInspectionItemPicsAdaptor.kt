/*
 * Backs a grid or list of inspection picture strings, each shown as a rounded image that passes
 * its position to a registered handler. It reuses the same item layout and binding class as the
 * details picture adapter. Rows are created in onCreateViewHolder and filled in
 * bindDataToItemView. setOnPenaltyInspectionPicClickListener may be called at any time, because
 * each tap reads the current handler.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.glide.loadRoundPicture
import com.zendalia.qhzc.base.util.widget.dp2px
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ItemPenaltyDetailsPicLayoutBinding

class PenaltyInspectionItemPicsAdaptor constructor(context: Context, data: ObservableArrayList<String>):
    BaseRecyclerViewAdapter<String, PenaltyInspectionItemPicsAdaptor.ViewHolder>(context, data) {

    /**
     * Null until a handler is set, so early taps are ignored.
     */
    private var onPenaltyInspectionPicBtnClick: ((Int) -> Unit)? = null

    override fun bindDataToItemView(holder: ViewHolder, item: String, position: Int) {
        val binding = holder.binding

        // 10 dp goes through dp2px and is cut to whole pixels by toInt(), so 27.9 becomes 27.
        binding.sivPic.loadRoundPicture(item, context.dp2px(10f).toInt())

        binding.sivPic.setOnSingleClickListener {
            // Passes the bound position, which the caller can use as an index into its own list.
            onPenaltyInspectionPicBtnClick?.invoke(position)
        }

        // Flushes pending binding work now instead of on a later frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws on a null binding instead of returning a holder without views.
        val binding = DataBindingUtil.bind<ItemPenaltyDetailsPicLayoutBinding>(
            inflateItemView(
                parent,
                R.layout.item_penalty_details_pic_layout
            )
        )!!
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemPenaltyDetailsPicLayoutBinding) :
        DataBindingViewHolder<ItemPenaltyDetailsPicLayoutBinding>(binding)

    /**
     * Only one handler is kept, and each call overwrites the last.
     */
    fun setOnPenaltyInspectionPicClickListener(onPenaltyInspectionPicBtnClick: (Int) -> Unit) {
        this.onPenaltyInspectionPicBtnClick = onPenaltyInspectionPicBtnClick
    }

}
