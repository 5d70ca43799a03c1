/*
 * Binds penalty record beans to list rows and reports the whole bean when a row is tapped. Each
 * row's layout reads its fields from the deductRemarkBean binding variable. The tap handler, set
 * through setOnPenaltyRecordClickListener, gets the item itself, so the caller needs no index
 * lookup. The activity uses that bean to build its details intent.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean
import com.zendalia.qhzc.crowdsourcing.databinding.ItemPenaltyRecordLayoutBinding

class PenaltyRecordAdaptor constructor(context: Context, data: ObservableArrayList<DeductRemarkBean>):
    BaseRecyclerViewAdapter<DeductRemarkBean, PenaltyRecordAdaptor.ViewHolder>(context, data) {

    /**
     * Null until setOnPenaltyRecordClickListener is called, so earlier taps are ignored.
     */
    private var onPenaltyRecordBtnClick: ((DeductRemarkBean) -> Unit)? = null

    override fun bindDataToItemView(holder: ViewHolder, item: DeductRemarkBean, position: Int) {
        val binding = holder.binding

        // The layout's expressions display the record from this variable.
        binding.deductRemarkBean = item

        // Listens on llContent, so only taps inside that view count.
        binding.llContent.setOnSingleClickListener {
            onPenaltyRecordBtnClick?.invoke(item)
        }

        // Runs the bound expressions now, so a reused row shows the new record immediately.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! turns a null binding into an immediate exception.
        val binding = DataBindingUtil.bind<ItemPenaltyRecordLayoutBinding>(
            inflateItemView(
                parent,
                R.layout.item_penalty_record_layout
            )
        )!!
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemPenaltyRecordLayoutBinding) :
        DataBindingViewHolder<ItemPenaltyRecordLayoutBinding>(binding)

    /**
     * The parameter name differs from the field, but it stores the same handler and replaces any
     * earlier one.
     */
    fun setOnPenaltyRecordClickListener(onTaskBtnClick: (DeductRemarkBean) -> Unit) {
        this.onPenaltyRecordBtnClick = onTaskBtnClick
    }


}
