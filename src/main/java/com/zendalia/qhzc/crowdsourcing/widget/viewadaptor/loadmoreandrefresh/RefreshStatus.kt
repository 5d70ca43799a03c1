/*
 * Holds the pull-to-refresh state that data binding passes to and from the refresh layout.
 */
package com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh

class RefreshStatus(
    var isRefreshing: Boolean = false,//是否下拉刷新中

    var isRefreshingResult: Boolean = false,//刷新结果是成功还是失败

    var hasMoreData: Boolean = false//刷新结果中是否还有更多数据
)
