/*
 * Counts the user's in-progress work orders and publishes a badge state to myTaskNum, or posts the
 * server's message to appHintMessageBean when the request fails.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.MyWorkOrderCountResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean

/**
 * 查询我的任务中正在进行的任务数量
 */
internal suspend fun MainViewModel.queryDoingTaskNumBlock() {
    val result = appPostNetReqeust { queryDoingTaskNumResult() }

    if (result.responseCode == RespCode.OK) {
        val resp = result.model as MyWorkOrderCountResp?
        val workorderCountVo = resp?.workorderCountVo
        if (workorderCountVo != null) {
            // The badge total is hadIssued plus scheduling. For example, 4 and 7 give 11, which is
            // shown as "9+", while 3 and 2 give "5".
            val microTaskNum = workorderCountVo.hadIssued.toInt() + workorderCountVo.scheduling.toInt()
            if (microTaskNum > 0) {
                if (microTaskNum > 9) {
                    myTaskNum.postValue(MyWorkNumBean(true, "9+"))
                } else {
                    myTaskNum.postValue(MyWorkNumBean(true, "" + microTaskNum))
                }
            } else {
                // A total of zero or below hides the badge.
                myTaskNum.postValue(MyWorkNumBean(false))
            }
        }
    } else {
        appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
    }
}
