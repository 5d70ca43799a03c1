/*
 * RecyclerView adapter that shows each item of the shared ObservableArrayList through data
 * binding. onCreateViewHolder inflates the item layout and binds it once per holder.
 * bindDataToItemView then sets the current item on that stored binding every time a row is shown
 * or recycled.
 */
package com.zendalia.qhzc.crowdsourcing.ui.olicard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp
import com.zendalia.qhzc.crowdsourcing.databinding.MyOlicardListItemLayoutBinding

class MyOliCardAdaptor(context: Context,data: ObservableArrayList<QueryStaffGasCardResp.GasCardListBean>) : BaseRecyclerViewAdapter<QueryStaffGasCardResp.GasCardListBean,MyOliCardAdaptor.ViewHolder>(context,data){

    override fun bindDataToItemView(holder: ViewHolder,item: QueryStaffGasCardResp.GasCardListBean,position: Int) {
        val binding = holder.binding
        binding.gasCardListBean = item
        // Applying the binding immediately instead of on the next frame stops a recycled row from
        // briefly showing the previous item's values.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val itemView = inflateItemView(parent,R.layout.my_olicard_list_item_layout)
        // The !! makes a null binding fail here, when the row is created, instead of later in
        // bindDataToItemView.
        val binding = DataBindingUtil.bind<MyOlicardListItemLayoutBinding>(itemView)!!
        return ViewHolder(binding)
    }

    /**
     * The holder only carries the binding that bindDataToItemView reads through holder.binding.
     */
    inner class ViewHolder(binding: MyOlicardListItemLayoutBinding) : DataBindingViewHolder<MyOlicardListItemLayoutBinding>(binding)
}
