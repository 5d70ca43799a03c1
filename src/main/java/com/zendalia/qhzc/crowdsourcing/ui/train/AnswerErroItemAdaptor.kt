/*
 * Shows a list of TrainAnswerItemBean entries as read-only rows. onCreateViewHolder inflates
 * item_erro_answer_layout and wraps its binding in a ViewHolder, and bindDataToItemView hands each
 * bean to that binding. No click handling is attached, so rows only reflect what the beans already
 * hold.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ItemErroAnswerLayoutBinding
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean

class AnswerErroItemAdaptor(context: Context, data: ObservableArrayList<TrainAnswerItemBean>) :
    BaseRecyclerViewAdapter<TrainAnswerItemBean, AnswerErroItemAdaptor.ViewHolder>(context, data) {


    override fun bindDataToItemView(holder: ViewHolder, item: TrainAnswerItemBean, position: Int) {
        holder.binding.apply {
            trainAnswerItemBean = item
            // Applying the bindings at once means a recycled row shows its new bean immediately
            // rather than the previous bean's values until the next frame.
            executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if the inflated view carries no data-binding layout, so
        // item_erro_answer_layout must keep a data-binding layout root.
        val binding: ItemErroAnswerLayoutBinding =
            DataBindingUtil.bind(
                inflateItemView(
                    parent,
                    R.layout.item_erro_answer_layout
                )
            )!!

        return ViewHolder(binding)
    }


    inner class ViewHolder(binding: ItemErroAnswerLayoutBinding) :
        DataBindingViewHolder<ItemErroAnswerLayoutBinding>(binding)

}
