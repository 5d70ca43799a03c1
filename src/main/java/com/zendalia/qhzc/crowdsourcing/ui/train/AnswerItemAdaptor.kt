/*
 * Shows the answer options of a training question and lets the user toggle them by tapping. A tap
 * flips the tapped bean's hasChoose flag. For types "0" and "2" it first clears every option with
 * a different index. The listener then receives the list, and the adapter redraws every row, since
 * any row's flag may have changed.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.databinding.AnswerItemLayoutBinding
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean

class AnswerItemAdaptor(context: Context, data: ObservableArrayList<TrainAnswerItemBean>) :
    BaseRecyclerViewAdapter<TrainAnswerItemBean, AnswerItemAdaptor.ViewHolder>(context, data) {

    override fun bindDataToItemView(holder: ViewHolder, item: TrainAnswerItemBean, position: Int) {
        holder.binding.apply {
            trainAnswerItemBean = item
            executePendingBindings()
            // The click handler reads mData[position] using the position captured at bind time.
            // notifyDataSetChanged rebinds every row, which installs a fresh handler with the
            // current position.
            holder.binding.llItem.setOnSingleClickListener {

                // Types "0" and "2" allow a single choice, so other answers are cleared first
                if(mData[position].type=="0" ||mData[position].type=="2") {
                    mData.forEach {
                        // Options are matched by index, not by list position, so any option
                        // sharing the tapped option's index keeps its flag.
                        if (it.index != mData[position].index) {
                            it.hasChoose = false
                        }
                    }
                    // Toggling after clearing lets a second tap on the chosen option unselect it.
                    // Example: B chosen, tap A clears B and sets A true; tap A again sets A false,
                    // leaving none chosen.
                    mData[position].hasChoose = !mData[position].hasChoose
                }else{
                    mData[position].hasChoose = !mData[position].hasChoose
                }



                // Runs before the redraw, with the flags already updated.
                onChooseChangeLisner?.let { it(mData) }
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AnswerItemLayoutBinding =
            DataBindingUtil.bind(
                inflateItemView(
                    parent,
                    R.layout.answer_item_layout
                )
            )!!

        return ViewHolder(binding)

    }

    /**
     * Stays null until setOnChooseChangeLisner is called; taps still toggle flags without it.
     */
    private var onChooseChangeLisner: ((ObservableArrayList<TrainAnswerItemBean>) -> Unit)? = null

    fun setOnChooseChangeLisner(onChooseChangeLisner: (ObservableArrayList<TrainAnswerItemBean>) -> Unit) {
        this.onChooseChangeLisner = onChooseChangeLisner
    }


    inner class ViewHolder(binding: AnswerItemLayoutBinding) :
        DataBindingViewHolder<AnswerItemLayoutBinding>(binding)

}
