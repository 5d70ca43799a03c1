/*
 * Shows a list of picture address strings as rounded images and reports which one was tapped.
 * onCreateViewHolder inflates the item layout, and bindDataToItemView loads the picture and
 * attaches the tap handler. A screen registers its handler through
 * setOnPenaltyDetailsPicClickListener. The handler is read only when a tap happens, so it can be
 * set before or after rows are bound.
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

class PenaltyDetailsItemPicsAdaptor constructor(context: Context, data: ObservableArrayList<String>):
    BaseRecyclerViewAdapter<String, PenaltyDetailsItemPicsAdaptor.ViewHolder>(context, data) {

    /**
     * Stays null until a handler is registered, so taps before that do nothing.
     */
    private var onPenaltyDetailsPicBtnClick: ((Int) -> Unit)? = null

    override fun bindDataToItemView(holder: ViewHolder, item: String, position: Int) {
        val binding = holder.binding

        // The rounding value is dp2px(10f) truncated by toInt(), so a result of 27.5 becomes 27.
        binding.sivPic.loadRoundPicture(item, context.dp2px(10f).toInt())

        binding.sivPic.setOnSingleClickListener {
            // Reports the position this row was bound with, not the string itself.
            onPenaltyDetailsPicBtnClick?.invoke(position)
        }

        // Applies the binding at once, so the row is complete when this bind returns.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! makes a null binding fail here, when the row is created, rather than at first
        // use.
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
     * A new call replaces any earlier handler.
     */
    fun setOnPenaltyDetailsPicClickListener(onPenaltyDetailsPicBtnClick: (Int) -> Unit) {
        this.onPenaltyDetailsPicBtnClick = onPenaltyDetailsPicBtnClick
    }

}
