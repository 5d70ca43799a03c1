/*
 * Polls the car's live status over HTTP once a minute while a task is running. On success it works
 * out how long the car has been held since the task's start time and how far it has driven since
 * the task's start mileage. It copies these values as strings into a TCP-style response bean and
 * posts that to the view model's live data. Then it waits a minute and asks the view model to
 * query again. A failed response also retries after a minute.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.GetCarRealStatusByCarNoResp
import com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp
import kotlinx.coroutines.delay

/**
 *    @desc   : 分时查询网联车状态
 */
class TaskViewModelQeuryCarStatusInTimeByHttp(private val viewModel: TaskViewModel) {

    suspend fun run() {
        val resp = viewModel.appPostNetReqeust { QueryCarStatusRequest(viewModel).send() }
        // Any non-OK code waits 60 seconds and re-queries, so polling continues through errors.
        if (resp.responseCode != RespCode.OK) {
            delay(60 * 1000)
            viewModel.qeuryCarStatusInTimeByHttp()
        } else {
            val startTime = viewModel.taskDetailsMut.value?.startTime
            val startTimeValue = startTime?.let { viewModel.simpleFormat.parse(it).time }
            val startMileage =  viewModel.taskDetailsMut.value?.startMileage?.toFloat()
            // If the model, start time or start mileage is missing, nothing is posted and no
            // further query is scheduled.
            if (resp.model != null && startTimeValue != null && startMileage != null) {
                var bean = (resp.model as GetCarRealStatusByCarNoResp)
                val currentTimeMillis = bean.currentTimeMillis
                // For example, an interval of 90,061,000 ms gives day 1, hour 1, min 1 and s 1,
                // since each unit subtracts the larger units already counted.
                var interval = currentTimeMillis.toLong() - startTimeValue
                val day: Long = interval / (24 * 60 * 60 * 1000)
                val hour: Long = (interval / (60 * 60 * 1000) - day * 24)
                val min: Long = ((interval / (60 * 1000) - day * 24 * 60) - hour * 60)
                val s: Long = (interval / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)

                // With zero days the day part is dropped and a leading space is kept.
                var inHoldingTimeStr = if (day != 0L) {
                    day.toString() + " 天 " + hour.toString() + " 小时 " + min.toString() + " 分钟"
                } else {
                    " " + hour.toString() + " 小时 " + min.toString() + " 分钟"
                }
                bean.inHoldingTimeStr = inHoldingTimeStr
                var mileage = bean.mileage
                // Distance driven is current odometer minus the task's start mileage, e.g. 1523.5
                // - 1500.0 gives "23.5 Km".
                var kmStr = mileage.toFloat() - startMileage
                bean.kmStr = kmStr.toString() + " Km"

                val tcpBean = GetCarRealStatusByCarNoTcpResp()
                tcpBean. currentMin = "" + bean.currentMin
                // The TCP bean's mileage field carries the distance-since-start string, not the
                // raw odometer value.
                tcpBean. mileage= "" + bean.kmStr
                tcpBean. currentTimeMillis= "" + bean.currentTimeMillis
                tcpBean. inHoldingTimeStr= "" + bean.inHoldingTimeStr
                tcpBean. kmStr= "" + bean.kmStr

                viewModel.getCarRealStatusByCarNoRespMut.postValue(tcpBean)

                delay(60 * 1000)
                viewModel.qeuryCarStatusInTimeByHttp()
            }

        }
    }

}
