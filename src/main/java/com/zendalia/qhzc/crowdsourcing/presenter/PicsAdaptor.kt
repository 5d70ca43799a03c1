/*
 * Shows uploaded-file entries as item_pics rows. Each entry is wrapped in a PicBean whose last
 * flag is true only when internetUrl is set. A tap on icNet calls the take-photo callback when
 * there is no URL yet, and the view-image callback otherwise. A tap on close sends the row's
 * position to the delete callback. The three callbacks stay null until their setters are called,
 * and until then taps do nothing.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp.UpLoadRetsBean.File1Bean
import com.zendalia.qhzc.crowdsourcing.databinding.ItemPicsBinding

class PicsAdaptor(
    context: Context,
    data: ObservableArrayList<UpLoadResp.UpLoadRetsBean.File1Bean>
) :
    BaseRecyclerViewAdapter<UpLoadResp.UpLoadRetsBean.File1Bean, PicsAdaptor.ViewHolder>(context, data) {

    inner class ViewHolder(binding: ItemPicsBinding) :
        DataBindingViewHolder<ItemPicsBinding>(binding)

    /**
     * Each callback slot holds only the latest handler, and each setter call replaces the previous
     * one.
     */
    private var setTakeImageViewClick: ((File1Bean) -> Unit)? = null
    private var setOnImageViewClick: ((File1Bean) -> Unit)? = null
    private var seDeleteClick: ((Int) -> Unit)? = null


    override fun bindDataToItemView(
        holder: ViewHolder,
        item: UpLoadResp.UpLoadRetsBean.File1Bean,
        position: Int
    ) {
        holder.binding.also {
            //绑定数据
            if (TextUtils.isEmpty(item.internetUrl)) {
                it.picBean = PicBean(item.readKey,item.fileId,item.internetUrl,false)
            } else {
                it.picBean = PicBean(item.readKey,item.fileId,item.internetUrl,true)
            }
            // This applies the new picBean right away rather than on the next frame, so a recycled
            // row never briefly shows the previous item's picture.
            it.executePendingBindings()
            //拍照的点击事件
            it.icNet.setOnSingleClickListener {
                // The URL is checked at tap time, not bind time, but it reads the same item
                // captured during binding.
                if (TextUtils.isEmpty(item.internetUrl)) {
                    setTakeImageViewClick?.invoke(item)
                } else {
                    setOnImageViewClick?.invoke(item)
                }
            }
            //删除的点击事件
            it.close.setOnSingleClickListener {
                // The position passed is the one this row received in its latest
                // bindDataToItemView call.
                seDeleteClick?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // DataBindingUtil.bind returns null if the inflated view is not a data-binding layout, and
        // the !! then throws.
        val bind: ItemPicsBinding = DataBindingUtil.bind(
            inflateItemView(
                parent,
                R.layout.item_pics
            )
        )!!
        return ViewHolder(bind)
    }

    fun setTakeImageViewClick(setTakeImageViewClick: (File1Bean) -> Unit) {
        this.setTakeImageViewClick = setTakeImageViewClick
    }

    fun setOnImageViewClick(setOnImageViewClick: (File1Bean) -> Unit) {
        this.setOnImageViewClick = setOnImageViewClick
    }

    fun seDeleteClick(seDeleteClick: (Int) -> Unit) {
        this.seDeleteClick = seDeleteClick
    }
}
