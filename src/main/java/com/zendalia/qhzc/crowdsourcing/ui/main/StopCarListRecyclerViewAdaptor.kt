/*
 * Binds NetCarBean rows into stop_car_list_item_layout through data binding. Each row shows the
 * car photo, or a default icon when there is no photo URL. The tvTj marker appears only on the row
 * whose plate equals recommdCar. A tap on consBg goes to the listener set by
 * setOnCarClickListener.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean
import com.zendalia.qhzc.crowdsourcing.databinding.StopCarListItemLayoutBinding

class StopCarListRecyclerViewAdaptor(context: Context, data: ObservableArrayList<NetCarBean>) : BaseRecyclerViewAdapter<NetCarBean, StopCarListRecyclerViewAdaptor.ViewHolder>(context, data) {
    private var onTaskBtnClick: ((NetCarBean) -> Unit)? = null
    /**
     * Compared to each row's plate while binding. Changing it does not rebind rows already on
     * screen.
     */
    var recommdCar: String = ""

    inner class ViewHolder constructor(binding: StopCarListItemLayoutBinding) : DataBindingViewHolder<StopCarListItemLayoutBinding>(binding)

    override fun bindDataToItemView(holder: ViewHolder, item: NetCarBean, position: Int) {
        val binding = holder.binding
        if (item.carPhotoUrl1.isNullOrEmpty()) {
            binding.ivCarView.load(R.drawable.icon_default_car)
        } else {
            // Adding an empty string in front turns the value into a String before load is called.
            binding.ivCarView.load("" + item.carPhotoUrl1)
        }
        /**
         * Both branches set the visibility, because a recycled holder may still show the marker
         * from an earlier row.
         */
        if (recommdCar == item.carPlateNo) {
            binding.tvTj.visibility = View.VISIBLE
        } else {
            binding.tvTj.visibility = View.GONE
        }
        /**
         * The listener is set again on every bind, so a recycled row reports the item it now
         * holds.
         */
        binding.consBg.setOnSingleClickListener {
            onTaskBtnClick?.invoke(item)
        }
        binding.netCarBean = item
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = DataBindingUtil.bind<StopCarListItemLayoutBinding>(
                inflateItemView(parent, R.layout.stop_car_list_item_layout))
        // bind returns null if the inflated view has no binding, and the !! then throws.
        return ViewHolder(inflate!!)
    }

    /**
     * Until this is called, row taps do nothing.
     */
    fun setOnCarClickListener(onTaskBtnClick: ((NetCarBean) -> Unit)) {
        this.onTaskBtnClick = onTaskBtnClick
    }

}
