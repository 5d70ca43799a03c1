/*
 * Turns each URL string in the observable list into a pager page built from item_common_pic,
 * loading the image into imgPic through the base library's Glide load extension.
 * onCreateViewHolder inflates and binds the layout once per holder, and bindDataToItemView fills
 * it for each position.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.ItemCommonPicBinding

class PicsAdapter(context: Context, data: ObservableArrayList<String>) :
    BaseRecyclerViewAdapter<String, PicsAdapter.ViewHolder>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            DataBindingUtil.bind<ItemCommonPicBinding>(inflateItemView(parent, R.layout.item_common_pic))
        // bind returns null if the inflated layout is not a data-binding layout, and this
        // assertion then throws.
        return ViewHolder(mBinding!!)
    }


    override fun bindDataToItemView(holder: ViewHolder, item: String, position: Int) {
        holder.binding.imgPic.load(item)
        // Applies pending binding changes now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    inner class ViewHolder(mBinding: ItemCommonPicBinding) :
        DataBindingViewHolder<ItemCommonPicBinding>(mBinding)
}
