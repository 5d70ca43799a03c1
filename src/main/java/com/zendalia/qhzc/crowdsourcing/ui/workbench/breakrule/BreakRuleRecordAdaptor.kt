/*
 * Binds a list of peccancy records into RecyclerView rows through data binding and forwards taps
 * on a row's top area to one callback. onCreateViewHolder inflates the row layout and wraps its
 * binding. bindDataToItemView assigns the item and a fresh click listener each time a row is bound
 * or rebound. Each listener reads the callback field at tap time, so rows bound before
 * setOnPenaltyRecordClickListener still use a callback set later.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean
import com.zendalia.qhzc.crowdsourcing.databinding.ItemBreakRuleRecordLayoutBinding

/**
 *违章记录列表适配器
 */
class BreakRuleRecordAdaptor(context: Context, data: ObservableArrayList<QueryPeccancyListBean>) :
    BaseRecyclerViewAdapter<QueryPeccancyListBean, BreakRuleRecordAdaptor.ViewHolder>(context, data) {

    /**
     * Taps are ignored while this is null.
     */
    private var onPenaltyRecordBtnClick: ((QueryPeccancyListBean) -> Unit)? = null

    override fun bindDataToItemView(
        holder: ViewHolder,
        item: QueryPeccancyListBean,
        position: Int
    ) {
        val binding = holder.binding
        binding.queryPeccancyListBean = item
        // The lambda captures this item, and a recycled row gets a new listener on rebind, so a
        // tap reports the row's current record.
        binding.llContentTop.setOnSingleClickListener { onPenaltyRecordBtnClick?.invoke(item) }
        // Applies the new variable immediately instead of on the next frame, so a recycled row
        // does not briefly show its previous record.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.bind<ViewDataBinding>(inflateItemView(parent, R.layout.item_break_rule_record_layout))
        // The cast and !! assume the inflated layout is the data-binding layout for
        // ItemBreakRuleRecordLayoutBinding; otherwise they throw.
        return ViewHolder(binding!! as ItemBreakRuleRecordLayoutBinding)
    }

     inner class ViewHolder(binding: ItemBreakRuleRecordLayoutBinding) :
        DataBindingViewHolder<ItemBreakRuleRecordLayoutBinding>(binding)

     /**
      * Replaces any earlier callback, since only one is kept.
      */
     fun setOnPenaltyRecordClickListener(onTaskBtnClick: (QueryPeccancyListBean) -> Unit) {
        onPenaltyRecordBtnClick = onTaskBtnClick
    }
}
