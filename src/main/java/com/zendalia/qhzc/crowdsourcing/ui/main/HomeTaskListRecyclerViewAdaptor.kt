/*
 * Renders a list of park work-order tasks as RecyclerView rows with a claim button and reports
 * taps back to the owner. Each row's views are built from a data-binding layout in
 * onCreateViewHolder, and every bind sets their text, visibility and images from the TaskListBean
 * in updateView. Taps on the button or on the row body go to one shared callback field, which
 * setOnTaskClickListener fills and which is read only when a tap happens.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp.TaskListBean
import com.zendalia.qhzc.crowdsourcing.databinding.HomeTaskListItemLayoutBinding
import com.zendalia.qhzc.crowdsourcing.widget.load

class HomeTaskListRecyclerViewAdaptor(context: Context, data: ObservableArrayList<TaskListBean>) :
        BaseRecyclerViewAdapter<TaskListBean, HomeTaskListRecyclerViewAdaptor.ViewHolder>(context, data) {

    /**
     * Stays null until setOnTaskClickListener is called, so taps before then do nothing.
     */
    private var onTaskBtnClick:((TaskListBean)->Unit)? = null

    inner class ViewHolder(binding: HomeTaskListItemLayoutBinding) : DataBindingViewHolder<HomeTaskListItemLayoutBinding>(binding) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The non-null assertion requires the inflated layout to be a data-binding layout; if bind
        // returns null, a NullPointerException is thrown.
        var binding = DataBindingUtil.bind<HomeTaskListItemLayoutBinding>(inflateItemView(parent, R.layout.home_task_list_item_layout))!!
        return ViewHolder(binding)
    }

    override fun bindDataToItemView(holder: ViewHolder, item: TaskListBean, position: Int) {
        // Runs pending binding expressions now, so the direct view writes in updateView come after
        // them and are not overwritten.
        holder.binding.executePendingBindings()
        updateView(holder, item, position)
    }

    private fun updateView(myViewHolder: HomeTaskListRecyclerViewAdaptor.ViewHolder, item: TaskListBean, position: Int) {
        // Joins the two restriction strings, for example "A" and "B" give "A / B". Only the second
        // gives "B", because the separator stays empty. Neither hides the label.
        var todayStr: CharSequence = ""
        var separator = ""
        if (!TextUtils.isEmpty(item.todayIsBanStr)) {
            todayStr = item.todayIsBanStr
            separator = " / "
        }
        if (!TextUtils.isEmpty(item.gzTodayIsBanStr)) {
            todayStr = todayStr.toString() + separator + item.gzTodayIsBanStr
        }
        if (TextUtils.isEmpty(todayStr)) {
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_xianxing).visibility = View.GONE
        } else {
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_xianxing).visibility = View.VISIBLE
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_xianxing).text = todayStr

        }


        myViewHolder.itemView.findViewById<Button>(R.id.btn_ok).setTag(position)
        myViewHolder.itemView.visibility = View.VISIBLE
        if (TextUtils.isEmpty(item.photoUrl)) {
            myViewHolder.itemView.findViewById<ImageView>(R.id.iv_car_view).load(R.drawable.icon_default_car)
        } else {
            myViewHolder.itemView.findViewById<ImageView>(R.id.iv_car_view).load("" + item.photoUrl)
        }
        // Any value other than "0", including null, shows the price, so a price of "12" displays
        // as "12元".
        if ("0" != item.showCommissionStatus) {//配置显示佣金时显示任务价格
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_task_price).visibility = View.VISIBLE
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_task_price).text = item.price + "元"
        } else {
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_task_price).visibility = View.GONE
        }
        myViewHolder.itemView.findViewById<TextView>(R.id.tv_car_plate).text = item.carPlateNo
        myViewHolder.itemView.findViewById<TextView>(R.id.tv_task_type).text = item.type
        myViewHolder.itemView.findViewById<TextView>(R.id.tv_car_name).text = item.carModelAcronym
        // INVISIBLE rather than GONE keeps the date's space in the row layout.
        myViewHolder.itemView.findViewById<TextView>(R.id.tv_wait_deal_date).visibility = View.INVISIBLE
        myViewHolder.itemView.findViewById<Button>(R.id.btn_ok).text = "认领"
        myViewHolder.itemView.findViewById<TextView>(R.id.tv_task_type).load(item.type)
        // Only the exact string "1" shows the priority badge; null or any other value hides it.
        if ("1" == item.priority) {
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_is_priority).visibility = View.VISIBLE
        } else {
            myViewHolder.itemView.findViewById<TextView>(R.id.tv_is_priority).visibility = View.GONE
        }

        // Each bind replaces the button and row listeners, so a recycled view always reports its
        // current item. The callback field is read at tap time, so a listener set later still
        // takes effect.
        myViewHolder.itemView.findViewById<Button>(R.id.btn_ok).setOnSingleClickListener {
            onTaskBtnClick?.invoke(item)
        }
        myViewHolder.itemView.findViewById<ConstraintLayout>(R.id.cons_normal).setOnSingleClickListener {
            onTaskBtnClick?.invoke(item)
        }

    }

    /**
     * Replaces any earlier callback; only one listener is held at a time.
     */
    fun setOnTaskClickListener(onTaskBtnClick:(TaskListBean)->Unit){
        this.onTaskBtnClick = onTaskBtnClick
    }
}
