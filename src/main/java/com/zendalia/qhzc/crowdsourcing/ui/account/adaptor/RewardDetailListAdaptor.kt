/*
 * Shows reward detail entries as list rows, one per QueryWorkRewardDetailBean. This adapter does
 * not pass the bean to a layout variable. It copies the staff name, mobile phone and creation date
 * into three TextViews itself, so a new field must be set here as well as added to
 * item_reward_detail_layout.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailBean
import com.zendalia.qhzc.crowdsourcing.databinding.ItemRewardDetailLayoutBinding

class RewardDetailListAdaptor(context: Context, data: ObservableArrayList<QueryWorkRewardDetailBean>) :
    BaseRecyclerViewAdapter<QueryWorkRewardDetailBean, RewardDetailListAdaptor.ViewHolder>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! turns a null result from DataBindingUtil.bind into a NullPointerException right
        // here instead of a later failure while binding.
        val binding = DataBindingUtil.bind<ItemRewardDetailLayoutBinding>(inflateItemView(parent, R.layout.item_reward_detail_layout))!!
        return ViewHolder(binding)
    }

    override fun bindDataToItemView(holder: ViewHolder, item: QueryWorkRewardDetailBean, position: Int) = holder.binding.run {
        tvName.text = item.staffName
        tvPhone.text = item.mobilePhone
        tvDate.text = item.dateCreated
        executePendingBindings()
    }


    inner class ViewHolder(binding: ItemRewardDetailLayoutBinding) : DataBindingViewHolder<ItemRewardDetailLayoutBinding>(binding)
}
