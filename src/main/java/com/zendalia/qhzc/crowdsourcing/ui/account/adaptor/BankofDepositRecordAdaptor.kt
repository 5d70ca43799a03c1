/*
 * Binds Bank records to rows of item_bank_of_deposit_layout. Tapping a row's tvBank view passes
 * that row's whole Bank object to the callback set through setOnBankItemClickListener.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.adaptor

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.Bank
import com.zendalia.qhzc.crowdsourcing.databinding.ItemBankOfDepositLayoutBinding

/**
 * 开户行列表数据的适配器
 */
class BankofDepositRecordAdaptor(context: Context, data: ObservableArrayList<Bank>
) : BaseRecyclerViewAdapter<Bank, BankofDepositRecordAdaptor.ViewHolder>(context,data) {

    /**
     * Null until setOnBankItemClickListener is called, so earlier taps do nothing.
     */
    private var onBankItemClick: ((bankInfo: Bank) -> Unit)? = null

    override fun bindDataToItemView(holder: ViewHolder, item: Bank, position: Int) {
        with(holder.binding){
            bank = item

            // Only tvBank is clickable, not the whole row. The listener is rebound on each bind so
            // it always refers to the current item.
            tvBank.setOnSingleClickListener {
                onBankItemClick?.invoke(item)
            }
             // Forces the bank value into the views now rather than on the next frame.
             executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //使用Databind的绑定时 xml中view外面必须要包labyout布局
        val binging =DataBindingUtil.bind<ItemBankOfDepositLayoutBinding>(inflateItemView(parent, R.layout.item_bank_of_deposit_layout))
        // A null binding fails here immediately through !!.
        return ViewHolder(binging!!)
    }

    /**
     * Only one callback is kept; a later call replaces an earlier one.
     */
    fun setOnBankItemClickListener(onBankItemClick: (bankInfo: Bank) -> Unit) {
        this.onBankItemClick = onBankItemClick
    }

    inner class ViewHolder(binding: ItemBankOfDepositLayoutBinding): DataBindingViewHolder<ItemBankOfDepositLayoutBinding>(binding)
}
