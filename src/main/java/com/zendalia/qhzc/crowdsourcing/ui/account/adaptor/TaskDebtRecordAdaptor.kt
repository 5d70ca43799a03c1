/*
 * Shows task deduction records, one row per WorkDeduction, in item_task_debt_layout. The base
 * adapter calls onCreateViewHolder to build a row and its binding. It calls bindDataToItemView
 * whenever a row is used for a position, which sets the workDeduction variable and leaves the
 * display to the layout's expressions.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.WorkDeduction
import com.zendalia.qhzc.crowdsourcing.databinding.ItemTaskDebtLayoutBinding

class TaskDebtRecordAdaptor(context: Context, data: ObservableArrayList<WorkDeduction>) :
    BaseRecyclerViewAdapter<WorkDeduction, TaskDebtRecordAdaptor.ViewHolder>(context, data) {


    /**
     * executePendingBindings applies the new item before this method returns.
     */
    override fun bindDataToItemView(holder: ViewHolder, item: WorkDeduction, position: Int) = holder.binding.run {
        workDeduction = item
        executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ItemTaskDebtLayoutBinding>(inflateItemView(parent, R.layout.item_task_debt_layout))!!
        return ViewHolder(binding)
    }


    inner class ViewHolder(binding: ItemTaskDebtLayoutBinding) : DataBindingViewHolder<ItemTaskDebtLayoutBinding>(binding)
}
