/*
 * Holds the load-more state that data binding passes to and from the refresh layout.
 */
package com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh

class LoadmoreStatus(
    var isLoadmoreing: Boolean = false,//是否加载更多中

    var isLoadmoreingResult: Boolean = false,//加载更多结果是成功还是失败

    var hasMoreData: Boolean = false//加载更多结果中是否还有更多数据
)
