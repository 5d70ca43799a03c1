/*
 * Single-choice list of WorkBean rows bound to work_list_item_layout. Tapping a row's consBg makes
 * that bean the only selected one in mData, redraws every row and then passes the bean to the
 * listener set by setOnChooseChangeLisner.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.WorkListItemLayoutBinding

class WorkListAdaptor(context: Context, data: ObservableArrayList<WorkBean>) :
    BaseRecyclerViewAdapter<WorkBean, WorkListAdaptor.ViewHolder>(context, data) {
    private var onChooseChangeLisner:((WorkBean)->Unit)?=null

    override fun bindDataToItemView(holder: ViewHolder, item: WorkBean, position: Int) {
        holder.binding.apply {
            workBean=item
            // Tapping an already selected row keeps it selected, so a tap never clears the choice.
            consBg.setOnSingleClickListener {
                mData.forEach {
                    it.isSelected=false
                }
                item.isSelected=true
                // The refresh runs before the listener, so the rows already show the new choice
                // when it is reported.
                notifyDataSetChanged()
                onChooseChangeLisner?.invoke(item)
            }
            executePendingBindings()
        }
    }

    inner class ViewHolder(binding: WorkListItemLayoutBinding) :
        DataBindingViewHolder<WorkListItemLayoutBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(inflateItemView(parent,R.layout.work_list_item_layout))!!)
    }
    fun setOnChooseChangeLisner(onChooseChangeLisner:(WorkBean)->Unit){
        this.onChooseChangeLisner=onChooseChangeLisner
    }
}
