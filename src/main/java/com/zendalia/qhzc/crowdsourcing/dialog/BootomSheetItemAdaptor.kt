/*
 * Shows selectable rows in a bottom sheet, where each tap flips that item's chosen flag. The click
 * handler changes the shared list, passes the whole list to the one registered listener and
 * redraws all rows. getChooseDataDictBeanList then collects the CatalogResults of the chosen
 * items.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CatalogResults
import com.zendalia.qhzc.crowdsourcing.databinding.BottomSheetDialogItemLayoutBinding

class BootomSheetItemAdaptor(context: Context,data: ObservableArrayList<BootomSheetItemBean>) : BaseRecyclerViewAdapter<BootomSheetItemBean, BootomSheetItemAdaptor.ViewHolder>(context, data){
    private var onChooseChangeLisner:((ObservableArrayList<BootomSheetItemBean>)->Unit)? = null
    override fun bindDataToItemView(holder: ViewHolder, item: BootomSheetItemBean, position: Int) {
        holder.binding.apply {
            this.bootomSheetItemBean = item
            // Applies the binding now, so the row shows its item at once rather than on a later
            // frame.
            this.executePendingBindings()
            tvItem.setOnSingleClickListener {
                mData[position].hasChoose = !mData[position].hasChoose
                // The listener gets the whole list after the flip, so it sees the new state of
                // every row.
                onChooseChangeLisner?.invoke(mData)
                // Redraws every row, not only the tapped one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(inflateItemView(parent, R.layout.bottom_sheet_dialog_item_layout))!!)
    }

    inner class ViewHolder(binding: BottomSheetDialogItemLayoutBinding) : DataBindingViewHolder<BottomSheetDialogItemLayoutBinding>(binding)

    /**
     * Walks mData in order, so choices come back in list order. With nothing chosen the result is
     * an empty list, not null.
     */
    fun getChooseDataDictBeanList(): ArrayList<CatalogResults> {
        val dataDictBeanList = arrayListOf<CatalogResults>()
        for(item in mData){
            if(item.hasChoose){
                dataDictBeanList.add(item.dataDictBean)
            }
        }
        return dataDictBeanList
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnChooseChangeLisner( onChooseChangeLisner: (ObservableArrayList<BootomSheetItemBean>) -> Unit){
        this.onChooseChangeLisner = onChooseChangeLisner
    }

}
