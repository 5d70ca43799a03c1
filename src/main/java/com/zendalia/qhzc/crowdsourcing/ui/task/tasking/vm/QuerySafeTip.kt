/*
 * Fetches the tip through TaskViewModelQuerySafeTipTaskTipReps, then posts its model to tipRespMut
 * on an OK response code, or the response message as a hint otherwise.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

internal suspend fun TaskViewModel.querySafeTipWork() {
        val message = appPostNetReqeust {
            TaskViewModelQuerySafeTipTaskTipReps(this).run()
        }
        if (message.responseCode == RespCode.OK) {
            // An OK response with a null model posts nothing, so observers keep their previous
            // value.
            message.model?.let {
                (tipRespMut as MutableLiveData<Any?>).postValue(it)
            }
        } else {
            appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}", 0))
        }
    }
