/*
 * Binds pending bill records to rows of item_amout_pending_layout. A row only counts as having
 * details when its showDetail is exactly "Y". For those rows the arrow icon is shown, and a tap on
 * consBg passes serialNo and transCategory to the callback set through setOnItemClickListener.
 * Other rows hide the arrow and ignore taps.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean
import com.zendalia.qhzc.crowdsourcing.databinding.ItemAmoutPendingLayoutBinding

class AmoutPendingListAdaptor(context: Context, data: ObservableArrayList<QueryWorkBillBean>
) : BaseRecyclerViewAdapter<QueryWorkBillBean, AmoutPendingListAdaptor.ViewHolder>(context,data) {

    /**
     * Null until setOnItemClickListener is called; taps before that are silently dropped by the
     * safe call.
     */
    private var onItemClick: ((serialNo:String?,transCategory:String?) -> Unit)? = null

    override fun bindDataToItemView(holder: ViewHolder, item: QueryWorkBillBean, position: Int) {
        with(holder.binding) {
            capitalBean = item
            // The literal goes first so a null showDetail compares unequal instead of failing; any
            // value other than "Y", including "y", hides the arrow.
            if ("Y" == item.showDetail) {
                ivArrow.visibility = View.VISIBLE
            } else
                ivArrow.visibility = View.GONE
            // Set again on every bind, so a recycled row's listener captures the item currently
            // shown rather than an earlier one.
            consBg.setOnSingleClickListener {
                // Checked again at tap time, so rows without details never reach the callback even
                // though the background still accepts taps.
                if ("Y" == item.showDetail) {
                    onItemClick?.invoke(item.serialNo, item.transCategory)
                }
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //使用Databind的绑定时 xml中view外面必须要包labyout布局
        val binging = DataBindingUtil.bind<ItemAmoutPendingLayoutBinding>(inflateItemView(parent, R.layout.item_amout_pending_layout))
        return ViewHolder(binging!!)
    }

    /**
     * Replaces any previously set callback; only one listener is kept.
     */
    fun setOnItemClickListener(onItemClick:  (serialNo:String?,transCategory:String?) -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class ViewHolder(binding: ItemAmoutPendingLayoutBinding): DataBindingViewHolder<ItemAmoutPendingLayoutBinding>(binding)
}
