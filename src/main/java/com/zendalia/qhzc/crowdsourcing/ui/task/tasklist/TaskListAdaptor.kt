/*
 * Shows task entries as RecyclerView rows through data binding and hands each row's clicks to four
 * optional callbacks that the host registers with the setters. onCreateViewHolder inflates and
 * binds the row layout, and bindDataToItemView fills it in. bindDataToItemView picks the main
 * button's label and action from taskStatus and wires the start and end navigation views.
 * Callbacks are looked up when a click happens, so they can be registered before or after binding.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasklist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.base.adaptor.BaseRecyclerViewAdapter
import com.zendalia.qhzc.base.adaptor.DataBindingViewHolder
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.databinding.TaskListItemLayoutBinding

class TaskListAdaptor constructor(
    context: Context,
    data: ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean>
) : BaseRecyclerViewAdapter<ParkNoWorkOrderListResp.TaskListBean, TaskListAdaptor.ViewHolder>(context, data) {

    inner class ViewHolder(binding: TaskListItemLayoutBinding) : DataBindingViewHolder<TaskListItemLayoutBinding>(binding)

    /**
     * Each callback stays null until its setter runs, and the ?.invoke calls then turn those
     * clicks into no-ops.
     */
    private var onTaskStartBtnClick: ((ParkNoWorkOrderListResp.TaskListBean) -> Unit)? = null  // 任务点启动callback
    private var onTaskFinishBtnClick: ((ParkNoWorkOrderListResp.TaskListBean) -> Unit)? = null // 任务点完成callback
    private var onNavigationBtnClick: ((ParkNoWorkOrderListResp.TaskListBean) -> Unit)? = null // 任务起点导航callback
    private var onEndNavigationBtnClick: ((ParkNoWorkOrderListResp.TaskListBean) -> Unit)? = null // 任务终点导航callback


    override fun bindDataToItemView(holder: ViewHolder, item: ParkNoWorkOrderListResp.TaskListBean, position: Int) {
        holder.binding.apply {
            taskListBean = item
            // Applies the new bean at once, so a recycled row does not briefly show the previous
            // item's values.
            executePendingBindings()

            // 按钮状态
            btnOk.visibility = View.VISIBLE
            // The literal is compared first, so a null taskStatus falls to the else branch. For
            // example, "1" shows the start button and "3" hides it.
            if ("0" == item.taskStatus || "1" == item.taskStatus) {
                btnOk.text = "开始"
                btnOk.setOnSingleClickListener {
                    onTaskStartBtnClick?.invoke(item)
                }
            } else if ("2" == item.taskStatus) {
                btnOk.text = "结束工单"
                btnOk.setOnSingleClickListener {
                    onTaskFinishBtnClick?.invoke(item)
                }
            } else {
                // INVISIBLE keeps the button's space, so the row layout stays the same. The
                // visibility reset above is what brings the button back when the row is reused.
                btnOk.visibility = View.INVISIBLE
            }

            // 起点导航
            tvKm.setOnSingleClickListener {
                // Listeners are replaced on every bind, so a reused view always reports its
                // current item.
                onNavigationBtnClick?.invoke(item)
            }

            // 终点导航
            endTvKm.setOnSingleClickListener {
                onEndNavigationBtnClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if the inflated layout has no data binding.
        return ViewHolder(DataBindingUtil.bind<TaskListItemLayoutBinding>(inflateItemView(parent, R.layout.task_list_item_layout))!!)
    }

    // 设置开始按钮点击监听
    fun setOnTaskStartClickListener(onTaskStartBtnClick: (ParkNoWorkOrderListResp.TaskListBean) -> Unit) {
        // A later call replaces the earlier callback, so only one listener is held per action.
        this.onTaskStartBtnClick = onTaskStartBtnClick
    }

    // 设置结束按钮点击监听
    fun setOnTaskFinishClickListener(onTaskFinishBtnClick: (ParkNoWorkOrderListResp.TaskListBean) -> Unit) {
        this.onTaskFinishBtnClick = onTaskFinishBtnClick
    }

    // 起点导航
    fun setOnNavigationClickListener(onNavigationBtnClick: (ParkNoWorkOrderListResp.TaskListBean) -> Unit) {
        this.onNavigationBtnClick = onNavigationBtnClick
    }

    // 终点导航
    fun setEndOnNavigationClickListener(onEndNavigationBtnClick: (ParkNoWorkOrderListResp.TaskListBean) -> Unit) {
        this.onEndNavigationBtnClick = onEndNavigationBtnClick
    }
}
