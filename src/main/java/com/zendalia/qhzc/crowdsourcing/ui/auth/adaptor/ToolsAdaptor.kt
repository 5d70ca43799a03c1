/*
 * Shows ToolsBean items in a RecyclerView: each row binds its bean to tool_item_layout and fills a
 * nested horizontal list of the tool's flag strings through ToolsFlagsAdaptor.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ToolItemLayoutBinding

class ToolsAdaptor(context: Context, data: ObservableArrayList<ToolsBean>) :
    BaseRecyclerViewAdapter<ToolsBean, ToolsAdaptor.ViewHolder>(context, data) {
    override fun bindDataToItemView(holder: ViewHolder, item: ToolsBean, position: Int) {
        holder.binding.apply {
            toolsBean = item
            // The flags are copied into a new ObservableArrayList, the list type the base adapter
            // takes, so later edits to item.toolFlags show only after the row is bound again.
            val toolFlagList = ObservableArrayList<String>()
            toolFlagList.addAll(item.toolFlags)
            // A new adapter and layout manager are set on every bind, so a recycled row drops the
            // flags of its previous item.
            val toolsFlagsAdaptor = ToolsFlagsAdaptor(context, toolFlagList)
            recyclerViewFlags.adapter = toolsFlagsAdaptor
            recyclerViewFlags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(inflateItemView(parent, R.layout.tool_item_layout))!!)
    }

    inner class ViewHolder(binding: ToolItemLayoutBinding) :
        DataBindingViewHolder<ToolItemLayoutBinding>(binding)
}
