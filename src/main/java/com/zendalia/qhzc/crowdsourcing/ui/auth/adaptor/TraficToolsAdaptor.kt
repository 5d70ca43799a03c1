/*
 * Multi-choice list of TrafficToolBean rows in which the entry whose dictValue is "无" excludes
 * every other entry. Tapping a row's tvItem updates hasChoose across mData, reports the whole list
 * to the listener set by setOnChooseChangeLisner and redraws all rows; getChooseDataDictBeanList
 * then reads back the chosen dictionary beans.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean
import com.zendalia.qhzc.crowdsourcing.databinding.TrafficToolItemLayoutBinding
import java.util.ArrayList

class TraficToolsAdaptor(context: Context, data: ObservableArrayList<TrafficToolBean>) : BaseRecyclerViewAdapter<TrafficToolBean, TraficToolsAdaptor.ViewHolder>(context, data) {
    /**
     * Null until setOnChooseChangeLisner is called; taps still change choices without it.
     */
    private var onChooseChangeLisner:((ObservableArrayList<TrafficToolBean>)->Unit)?=null
    override fun bindDataToItemView(holder: ViewHolder, item: TrafficToolBean, position: Int) {
        holder.binding.apply {
            trafficToolBean=item
            executePendingBindings()
            tvItem.setOnSingleClickListener {
                //如果选择的为不携带 则其他的取消选中 反之亦然
                if (mData[position].dataDictBean.dictValue=="无"){
                    mData.forEach {
                        if (it.dataDictBean.dictValue!="无"){
                            it.hasChoose=false
                        }
                    }
                    mData[position].hasChoose=!mData[position].hasChoose
                }else{
                    // Choosing any other entry clears "无" but leaves other regular entries alone,
                    // so several of them can be chosen together.
                    mData.forEach {
                        if (it.dataDictBean.dictValue=="无"){
                            it.hasChoose=false
                        }
                    }
                    mData[position].hasChoose=!mData[position].hasChoose
                }
                onChooseChangeLisner?.invoke(mData)
                // The full refresh redraws rows whose hasChoose changed as a side effect, not only
                // the tapped one.
                notifyDataSetChanged()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.bind(
                inflateItemView(
                    parent,
                    R.layout.traffic_tool_item_layout
                )
            )!!
        )
    }

    inner  class ViewHolder(binding: TrafficToolItemLayoutBinding) :
        DataBindingViewHolder<TrafficToolItemLayoutBinding>(binding)

    /**
     * Returns the chosen beans in list order; empty when nothing is chosen.
     */
    fun getChooseDataDictBeanList():ArrayList<DataDictBean>{
        val temp = ArrayList<DataDictBean>()
        mData.forEach {
            if (it.hasChoose){
                temp.add(it.dataDictBean)
            }
        }
        return temp
    }

    fun setOnChooseChangeLisner(onChooseChangeLisner:(ObservableArrayList<TrafficToolBean>)->Unit){
        this.onChooseChangeLisner=onChooseChangeLisner
    }
}
