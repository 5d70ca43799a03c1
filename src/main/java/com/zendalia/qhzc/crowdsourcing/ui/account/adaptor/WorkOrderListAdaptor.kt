/*
 * Lists work orders, one row per TaskListBean. Most fields come from the layout's taskListBean
 * variable, but the status label is chosen in code. The base adapter calls onCreateViewHolder for
 * new rows and bindDataToItemView each time a row is reused, so the label is worked out again
 * whenever a row shows another task.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.databinding.ItemWorkOrderListLayoutBinding

class WorkOrderListAdaptor(context: Context, data: ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean>) :
    BaseRecyclerViewAdapter<ParkNoWorkOrderListResp.TaskListBean, WorkOrderListAdaptor.ViewHolder>(context, data) {


    override fun bindDataToItemView(holder: ViewHolder, item: ParkNoWorkOrderListResp.TaskListBean, position: Int) =
        holder.binding.run {
        taskListBean = item
        executePendingBindings()
        // Status codes are compared as strings. "0" and "1" both show the pending label, "2" in
        // progress, "3" completed and "4" cancelled. Any other value, including null, shows the
        // unknown-status label.
        when {
            item.taskStatus == "1" -> tvStatus.text = "待处理"
            item.taskStatus == "0" -> tvStatus.text = "待处理"
            item.taskStatus == "2" -> tvStatus.text = "处理中"
            item.taskStatus == "3" -> tvStatus.text = "已完成"
            item.taskStatus == "4" -> tvStatus.text = "已取消"
            else -> tvStatus.text = "未知状态"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ItemWorkOrderListLayoutBinding>(inflateItemView(parent, R.layout.item_work_order_list_layout))!!
        return ViewHolder(binding)
    }


    inner class ViewHolder(binding: ItemWorkOrderListLayoutBinding) : DataBindingViewHolder<ItemWorkOrderListLayoutBinding>(binding)
}
