/*
 * Binds each CsStaffInfo in an observable list to an item_invate_record_layout row through data
 * binding. onCreateViewHolder creates the rows, and bindDataToItemView fills them.
 */
package com.zendalia.qhzc.crowdsourcing.ui.invate

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo
import com.zendalia.qhzc.crowdsourcing.databinding.ItemInvateRecordLayoutBinding

class InvateRecordAdaptor(context: Context, data:  ObservableArrayList<CsStaffInfo>) : BaseRecyclerViewAdapter<CsStaffInfo, InvateRecordAdaptor.ViewHolder>(context, data) {
    override fun bindDataToItemView(holder: ViewHolder, item: CsStaffInfo, position: Int) {
        holder.binding.apply {
            csStaffInfo = item
            // Applies the new item at once instead of on the next frame, so a recycled row never
            // briefly shows the previous person.
            executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if the inflated layout has no data binding.
        return ViewHolder(DataBindingUtil.bind<ItemInvateRecordLayoutBinding>(inflateItemView(parent, R.layout.item_invate_record_layout))!!)
    }
    inner class ViewHolder( binding : ItemInvateRecordLayoutBinding) : DataBindingViewHolder<ItemInvateRecordLayoutBinding>(binding)
}
