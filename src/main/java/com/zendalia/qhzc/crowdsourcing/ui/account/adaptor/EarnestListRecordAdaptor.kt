/*
 * Shows deposit capital records in a RecyclerView, one row per CapitalBean, through the shared
 * BaseRecyclerViewAdapter. onCreateViewHolder binds a new item_earnestlist_layout row.
 * bindDataToItemView hands the whole bean to that row's capitalBean variable, and the layout's
 * binding expressions fill in the fields.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp
import com.zendalia.qhzc.crowdsourcing.databinding.ItemEarnestlistLayoutBinding

class EarnestListRecordAdaptor(context: Context, data: ObservableArrayList<QueryDepositCapitalListResp.CapitalBean>) :
    BaseRecyclerViewAdapter<QueryDepositCapitalListResp.CapitalBean, EarnestListRecordAdaptor.ViewHolder>(context, data) {


    /**
     * executePendingBindings runs the binding at once rather than on the next frame, so a recycled
     * row does not briefly show the previous bean.
     */
    override fun bindDataToItemView(holder: ViewHolder, item: QueryDepositCapitalListResp.CapitalBean, position: Int) = holder.binding.run {
        capitalBean = item
        executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ItemEarnestlistLayoutBinding>(inflateItemView(parent, R.layout.item_earnestlist_layout))!!
        return ViewHolder(binding)
    }


    inner class ViewHolder(binding: ItemEarnestlistLayoutBinding) : DataBindingViewHolder<ItemEarnestlistLayoutBinding>(binding)
}
