/*
 * Binds SmartRefreshLayout's refresh and load-more states to data binding in both directions. A
 * bound status object drives the layout through the setter adapters. The layout's own listeners
 * notify the binding's InverseBindingListener, which then reads the state back through the
 * matching getter. Both setters follow one rule: start when the status says busy, and otherwise
 * finish with failure, with no more data, or with success.
 */
package com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

object SwipeRefreshLayoutBinding {

    //region 下拉刷新相关方法
    @BindingAdapter("app:bind_smartRefreshLayout_refreshing")
    @JvmStatic
    fun setSmartRefreshLayoutRefreshing(swipeRefreshLayout: SmartRefreshLayout, newValue: RefreshStatus?) {
        // A null status leaves the layout untouched.
        if (newValue == null) {
            return
        }

        // Acts only when the layout disagrees with the status, so the status read back after a
        // user pull (isRefreshing true while the layout is already refreshing) does not start a
        // second refresh.
        if (swipeRefreshLayout.isRefreshing != newValue.isRefreshing) {
            if (newValue.isRefreshing) {
                swipeRefreshLayout.autoRefresh()
            } else {
                // Example: isRefreshingResult false calls finishRefresh(false), whatever
                // hasMoreData is. A true result with hasMoreData false calls
                // finishRefreshWithNoMoreData(), and with hasMoreData true it calls
                // finishRefresh(true).
                if (!newValue.isRefreshingResult){
                    swipeRefreshLayout.finishRefresh(newValue.isRefreshingResult)
                }else{
                    if (!newValue.hasMoreData){
                        swipeRefreshLayout.finishRefreshWithNoMoreData()
                    }else{
                        swipeRefreshLayout.finishRefresh(newValue.isRefreshingResult)
                    }
                }

            }
        }
    }

    @InverseBindingAdapter(attribute = "app:bind_smartRefreshLayout_refreshing", event = "app:bind_smartRefreshLayout_refreshingAttrChanged")
    @JvmStatic
    fun isSmartRefreshLayoutRefreshing(swipeRefreshLayout: SmartRefreshLayout): RefreshStatus {
        // Only isRefreshing is read from the layout; the result and hasMoreData fields come back
        // as their false defaults.
        return RefreshStatus().apply {
            isRefreshing = swipeRefreshLayout.isRefreshing
        }
    }

    @BindingAdapter(value = ["app:bind_smartRefreshLayout_refreshingAttrChanged"], requireAll = false)
    @JvmStatic
    fun setOnRefreshListener(swipeRefreshLayout: SmartRefreshLayout, bindingListener: InverseBindingListener?) {
        // The refresh callback only notifies data binding, which then calls the getter above; with
        // a null listener nothing is installed.
        if (bindingListener != null) {
            swipeRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    bindingListener.onChange()
                }
            })
        }
    }
    //endregion
    //region 加载更多相关方法
    @BindingAdapter("app:bind_smartRefreshLayout_loadmore")
    @JvmStatic
    fun setSmartRefreshLayoutLoadmore(swipeRefreshLayout: SmartRefreshLayout, newValue: LoadmoreStatus?) {
        if (newValue == null) {
            return
        }

        // Same decision as the refresh setter, compared against isLoading; for example, a
        // successful result with hasMoreData false calls finishLoadMoreWithNoMoreData().
        if (swipeRefreshLayout.isLoading != newValue.isLoadmoreing) {
            if (newValue.isLoadmoreing) {
                swipeRefreshLayout.autoLoadMore()
            } else {
                if (!newValue.isLoadmoreingResult){
                    swipeRefreshLayout.finishLoadMore(newValue.isLoadmoreingResult)
                }else{
                    if (!newValue.hasMoreData){
                        swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        swipeRefreshLayout.finishLoadMore(newValue.isLoadmoreingResult)
                    }
                }

            }
        }
    }

    @InverseBindingAdapter(attribute = "app:bind_smartRefreshLayout_loadmore", event = "app:bind_smartRefreshLayout_loadmoreAttrChanged")
    @JvmStatic
    fun isSmartRefreshLayoutLoadmore(swipeRefreshLayout: SmartRefreshLayout): LoadmoreStatus {
        // Only isLoadmoreing is filled in; the other fields stay false.
        return LoadmoreStatus().apply {
            isLoadmoreing = swipeRefreshLayout.isLoading
        }
    }

    @BindingAdapter(value = ["app:bind_smartRefreshLayout_loadmoreAttrChanged"], requireAll = false)
    @JvmStatic
    fun setOnLoadmoreListener(swipeRefreshLayout: SmartRefreshLayout, bindingListener: InverseBindingListener?) {
        if (bindingListener != null) {
            swipeRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    bindingListener.onChange()
                }
            })
        }
    }
    //endregion
}
