/*
 * Lists plain flag strings for one tool, setting each as the text of tvFlagName in
 * tool_flag_item_layout; ToolsAdaptor builds one of these per tool row.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ToolFlagItemLayoutBinding

class ToolsFlagsAdaptor(context: Context, data: ObservableArrayList<String>) :
    BaseRecyclerViewAdapter<String, ToolsFlagsAdaptor.ViewHolder>(context, data) {
    override fun bindDataToItemView(holder: ViewHolder, item: String, position: Int) {
        holder.binding.apply {
            tvFlagName.text = item
            // Flushes the binding now so the row holds its final state before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // DataBindingUtil.bind returns null when the inflated layout is not a data-binding layout,
        // so the !! fails here at once rather than later.
        return ViewHolder(DataBindingUtil.bind(inflateItemView(parent, R.layout.tool_flag_item_layout))!!)
    }

    inner class ViewHolder(binding: ToolFlagItemLayoutBinding) :
        DataBindingViewHolder<ToolFlagItemLayoutBinding>(binding)
}
