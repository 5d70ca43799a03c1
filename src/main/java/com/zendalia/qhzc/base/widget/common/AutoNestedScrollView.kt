/*
 * Fires a load-more callback when the viewport nears the bottom of its first child, and stops a
 * linked SwipeRefreshLayout's spinner once the user scrolls down. Both happen in onScrollChanged.
 * The isLoading flag lets the callback fire only once until finishLoading is called, and
 * setEnableLoadMore can block it altogether.
 */
package com.zendalia.qhzc.base.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.lang.ref.WeakReference

/**
 * @description 滑动接近底部时自动加载更多，滑动时可隐藏下拉刷新
 */
class AutoNestedScrollView : NestedScrollView {

    private var loadingMore: (() -> Unit)? = null
    /**
     * Set just before the callback runs and cleared only by finishLoading, so without that call no
     * further load-more fires.
     */
    private var isLoading: Boolean = false
    /**
     * Held weakly so this view does not keep the refresh layout alive.
     */
    private var refresh: WeakReference<SwipeRefreshLayout>? = null//跟随滑动隐藏
    private var canLoadMore = true


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t > 50) {//刚滑动就开始消失
            refresh?.get()?.isRefreshing = false
        }
        // Requires a child at index 0.
        val child = getChildAt(0)
        // Fires once less than 0.45 of a viewport height of content remains below; e.g. height
        // 1000 and child 3000 triggers at t >= 1550.
        if (child.height <= t + height * 1.45) {
            if (!isLoading && canLoadMore) {
                loadingMore?.let {
                    // Set before invoking so scroll events during the callback cannot fire it
                    // again.
                    isLoading = true
                    it.invoke()
                }

            }
        }
    }

    fun hideWhenScrolling(refreshLayout: SwipeRefreshLayout) {
        refresh = WeakReference(refreshLayout)
    }

    fun setOnLoadMore(loadingMore: () -> Unit) {
        this.loadingMore = loadingMore
    }

    /**
     * 加载数据完毕
     */
    fun finishLoading() {
        isLoading = false
    }

    fun setEnableLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

}
