/*
 * Binds each capital record from the shared ObservableArrayList to one row of
 * item_accout_money_layout through data binding. The rows have no click handling; the base adapter
 * supplies the data list and inflateItemView.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp
import com.zendalia.qhzc.crowdsourcing.databinding.ItemAccoutMoneyLayoutBinding

class AccoutMoneyListAdaptor(context: Context, data: ObservableArrayList<QueryWorkCapitalListResp.CapitalBean>
) : BaseRecyclerViewAdapter<QueryWorkCapitalListResp.CapitalBean, AccoutMoneyListAdaptor.ViewHolder>(context,data){

    override fun bindDataToItemView(holder: ViewHolder, item: QueryWorkCapitalListResp.CapitalBean, position: Int) {
        with(holder.binding){
            capitalBean = item
            // Applies the new capitalBean immediately, so a recycled row does not briefly show the
            // previous record's values.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //使用Databind的绑定时 xml中view外面必须要包labyout布局
        val binging = DataBindingUtil.bind<ItemAccoutMoneyLayoutBinding>(inflateItemView(parent, R.layout.item_accout_money_layout))
        // The !! turns a null binding into an exception at row creation instead of a later failure
        // during binding.
        return ViewHolder(binging!!)
    }

    inner class ViewHolder(binding: ItemAccoutMoneyLayoutBinding): DataBindingViewHolder<ItemAccoutMoneyLayoutBinding>(binding)
}
