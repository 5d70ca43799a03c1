/*
 * Binds the city list to two row kinds, chosen by each item's `item_type`: letter header rows and
 * tappable city rows. `getItemViewType` returns `item_type`, and `onCreateViewHolder` inflates the
 * matching layout. `bindDataToItemView` then casts the holder's binding to that layout's binding
 * class, so all three must agree on `TYPE_CHARACTER` or the cast fails. A tap on a city row's name
 * goes to the callback stored by `setonCityChooseClickListener`.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ItemCityLayoutBinding
import com.zendalia.qhzc.crowdsourcing.databinding.ItemListPeopleBinding
import com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean

class CityAdaptor(context: Context, data: ObservableArrayList<CityDataBean>) : BaseRecyclerViewAdapter<CityDataBean, RecyclerView.ViewHolder>(context, data) {

    /**
     * 绑定城市点击监听
     */
    private var onCityChooseClick: ((CityDataBean) -> Unit)? = null

    /**
     * 根据数据返回视图类型对应的 Item 布局
     * 字母或者城市
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        //决定获取的视图类型
        val dataBean = mData[position]
        // The item type picks the layout below.
        return dataBean.item_type
    }

    /**
     * The click listener is set again on every bind, so a recycled holder reports the item it now
     * shows. Header rows get no listener.
     */
    override fun bindDataToItemView(holder: RecyclerView.ViewHolder, item: CityDataBean, position: Int) {
        if (item.item_type == CityDataBean.TYPE_CHARACTER) {
            val datBinding = (holder as DataBindingViewHolder<*>).binding as ItemCityLayoutBinding
            datBinding.dataBean = item
            datBinding.executePendingBindings()
        } else {
            val datBinding = (holder as DataBindingViewHolder<*>).binding as ItemListPeopleBinding
            datBinding.dataBean = item
            datBinding.executePendingBindings()
            datBinding.tvItemPeopleName.setOnSingleClickListener {
                // The callback is read at tap time, so a tap does nothing if none was registered.
                onCityChooseClick?.let { listener -> listener(item) }
            }
        }
    }

    /**
     * 字母类型显示标题布局，其余显示城市布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than `TYPE_CHARACTER` gets the city layout; a failed bind throws at
        // `!!`.
        val dataBinding = if (viewType == CityDataBean.TYPE_CHARACTER) {
            DataBindingUtil.bind<ViewDataBinding>(inflateItemView(parent, R.layout.item_city_layout))!!
        } else {
            DataBindingUtil.bind<ViewDataBinding>(inflateItemView(parent, R.layout.item_list_people))!!
        }
        return ViewHolder(dataBinding)
    }

    inner class ViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ViewDataBinding>(binding)


    /**
     * @desc  城市点击监听
     **/
    fun setonCityChooseClickListener(onCityChooseClick: (CityDataBean) -> Unit) {
        /**
         * This replaces any earlier callback. Because rows read the field at tap time, rows bound
         * before this call also use the new callback.
         */
        this.onCityChooseClick = onCityChooseClick
    }

}
