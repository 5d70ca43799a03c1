/*
 * Binds each MenuBean in an observable list to a workbench icon row, shows its name and loads its
 * image from imageUrl. A tap on a row passes the menu name to one registered callback. Rows are
 * inflated from item_workbench_icons and wrapped in a data-binding view holder.
 */
package com.zendalia.qhzc.crowdsourcing.ui.workbench

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.databinding.ItemWorkbenchIconsBinding

class MyWorkbenchIconAdaptor(
    context: Context,
    data: ObservableArrayList<MenuBean>
) : BaseRecyclerViewAdapter<MenuBean, MyWorkbenchIconAdaptor.ViewHolder>(
    context, data
) {
    /**
     * Null until setOnMenuClickListener is called, so the safe call ignores taps before then.
     */
    private var onMenuClick: ((String) -> Unit)? = null
    inner class ViewHolder constructor(binding: ItemWorkbenchIconsBinding) :
        DataBindingViewHolder<ItemWorkbenchIconsBinding>(binding)

    override fun bindDataToItemView(holder: ViewHolder, item: MenuBean, position: Int) {
        val binding: ItemWorkbenchIconsBinding = holder.binding
        /**
         * Flushes pending binding work first, so the name and image set by hand below are not
         * overwritten by it later.
         */
        binding.executePendingBindings()
        binding.tvName.text = item.menuName
        binding.ivIcon.load(item.imageUrl)
        /**
         * The lambda reads onMenuClick when the tap happens, so a listener set after a row was
         * bound still receives its taps.
         */
        binding.llPandian.setOnSingleClickListener {
            onMenuClick?.invoke("${item.menuName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion throws if the inflated item view yields no binding.
        val binding: ItemWorkbenchIconsBinding =
            DataBindingUtil.bind<ItemWorkbenchIconsBinding>(
                inflateItemView(
                    parent,
                    com.zendalia.qhzc.crowdsourcing.R.layout.item_workbench_icons
                )
            )!!
        return ViewHolder(binding)
    }

    fun setOnMenuClickListener(onMenuClick: (String) -> Unit) {
        this.onMenuClick = onMenuClick
    }
}
