/*
 * Binds each SkillBean in an observable list to an item_skill_list row held by a data-binding view
 * holder. Open skills hide the apply button and show the open label. Other skills show the button,
 * and its single-click handler passes that row's bean to the callback stored by
 * setOnPenaltyRecordClickListener. The row icon is chosen by mapping the skill key to a drawable.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter.adaptor

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ItemSkillListBinding
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.SkillBean
import kotlinx.android.synthetic.main.item_skill_list.view.*

class SkillListAdaptor(context: Context, data: ObservableArrayList<SkillBean>) :
    BaseRecyclerViewAdapter<SkillBean, SkillListAdaptor.ViewHolder>(
        context,
        data
    ) {

    // Null until a listener is registered, and clicks before then do nothing because of the safe
    // call.
    private var onApplyOpenBtnClick: ((SkillBean) -> Unit)? = null
    override fun bindDataToItemView(holder: ViewHolder, item: SkillBean, position: Int) {
        val binding = holder.binding
        // Both views are set on every bind because a recycled row keeps the visibility its
        // previous item left.
        if (item.isOpen) {
            holder.itemView.btn_apply.visibility = View.GONE
            holder.itemView.tv_open.visibility = View.VISIBLE

        } else {
            holder.itemView.btn_apply.visibility = View.VISIBLE
            holder.itemView.tv_open.visibility = View.GONE
        }
        holder.itemView.tv_skill_name.text = item.skillName
        // For example, skillKey "6" gives wash_car_skill_cion, while an unlisted key such as "2"
        // falls back to the same icon as "1".
        holder.itemView.iv_icon.background =
            context.resources.getDrawable(convertType2Image(item.skillKey))
        // Re-registered on each bind so a recycled row reports its current item rather than an
        // earlier one.
        holder.itemView.btn_apply.setOnSingleClickListener {
            onApplyOpenBtnClick?.invoke(item)
        }
        binding.executePendingBindings()

    }

    private fun convertType2Image(skillKey: String): Int {
        return when (skillKey) {
            "1" -> {
                R.drawable.servicing_skill_icon
            }
            "6" -> {
                R.drawable.wash_car_skill_cion
            }
            "4" -> {
                R.drawable.diaodu_skill_icon
            }
            "5" -> {
                R.drawable.addoli_skill_icon
            }
            else -> {
                R.drawable.servicing_skill_icon
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ItemSkillListBinding>(
            inflateItemView(
                parent,
                R.layout.item_skill_list
            )
        )
        return ViewHolder(binding!!)
    }

    inner class ViewHolder(binding: ItemSkillListBinding) :
        DataBindingViewHolder<ItemSkillListBinding>(binding)

    fun setOnPenaltyRecordClickListener(onApplyOpenBtnClick: (SkillBean) -> Unit) {
        this.onApplyOpenBtnClick = onApplyOpenBtnClick
    }
}
