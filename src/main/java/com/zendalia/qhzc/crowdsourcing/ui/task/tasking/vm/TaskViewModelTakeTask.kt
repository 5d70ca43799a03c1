/*
 * Runs the claim-a-task flow as a chain of checks in one viewModelScope coroutine, showing the
 * loading dialog at the start and hiding it on every exit path. It first requests the pre-status.
 * Then, only when asked and the task type contains the refuelling or dispatch keyword, it checks
 * whether the task's plate is restricted today in the staff's work city. A failed or restricted
 * plate check ends the flow with a hint before the status result is used. Otherwise the status
 * leads to a deposit prompt, an insurance check or a generic hint, and only a passed insurance
 * check reaches an actual take call.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCarBanRuleReq
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.util.staffWorkCityId
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Passing false skips the plate restriction check, so only the status and insurance checks run.
 */
fun TaskViewModel.takeTaskWork(isQueryXianXing: Boolean) {
    viewModelScope.launch {
        isShowLoading.postValue(LoadingDialogBean(true))
        //前置状态校验 是否出免押金和是否被认证点用户
        val trianStatus = appPostNetReqeust { queryTrianStatus() }
        //查询车辆限行信息
        if (isQueryXianXing && (taskDetailsMut.value!!.type!!.contains("加油") || taskDetailsMut.value!!.type!!.contains(
                "调度"
            ))
        ) {
            val xianXingStatusAsyn = async {
                appPostNetReqeust {
                    val req = QueryCarBanRuleReq()
                    req.cityId = staffWorkCityId
                    req.plateNos = mutableListOf(taskDetailsMut.value!!.carPlateNo!!)
                    return@appPostNetReqeust mainRepository.mainApi
                        .queryCarBanRule(OutMessage(req))
                }
            }
            // The async block is awaited at once, so the plate check runs after the status request
            // rather than alongside it.
            val message1 = xianXingStatusAsyn.await()

            // Any non-OK response stops the claim here and the status result already fetched is
            // dropped.
            if (message1.responseCode != RespCode.OK) {
                isShowLoading.postValue(LoadingDialogBean(false))
                appHintMessageBean.postValue(
                    AppHintMessageBean(
                        "查询车辆限行信息失败!",
                        1
                    )
                )
                return@launch
            }
            // isBan 为 "0" 表示今日限行
            if (message1.model!!.banSeparateRuleVo!!.isBan == "0") {
                // A restricted plate shows a two-button dialog and stops; whatever happens next is
                // left to the dialog actions, and the second one is handed this view model.
                isShowLoading.postValue(LoadingDialogBean(false))
                appHintMessageBean.postValue(
                    AppHintMessageBean(
                        "该车辆今日限行，行驶过程中造成城市限行处罚需您自己处理，若指定网点处于限行区域，请自行更换其他非限行网点并告知区域管理员",
                        2,
                        "取消",
                        TakeTaskDialogAction1,
                        "继续认领",
                        TakeTaskDialogAction2(this@takeTaskWork)
                    )
                )
                return@launch
            }
        }

        // A non-OK status only shows the server message, and no deposit or insurance logic runs.
        if (trianStatus.responseCode == RespCode.OK) {
            val model = trianStatus.model

            // Deposit ready plus official staff goes on to insurance; deposit ready without
            // official staff falls through to the not-eligible hint below.
            if (model?.hasDepositReady()!!) {
                if (model?.isOfficialStaff()!!) {
                    //准备状态检测通过 检测是否支付保险
                    val insureStatus = appPostNetReqeust { queryInsureStatus() }
                    // A null model is handled like a failed request, so the isPass read below
                    // always has a model.
                    if (insureStatus.responseCode != RespCode.OK || insureStatus.model == null) {
                        isShowLoading.postValue(LoadingDialogBean(false))
                        appHintMessageBean.postValue(
                            AppHintMessageBean(
                                "${insureStatus.responseMsg}",
                                0
                            )
                        )
                        return@launch
                    }
                    if (insureStatus.model!!.isPass) {
                        // Work order numbers containing AI go to smartTaskTake and all others to
                        // taskTaskReal.
                        if (taskDetailsMut.value?.workerOrderNo?.contains("AI")!!) {
                            smartTaskTake()
                        } else {
                            taskTaskReal()
                        }
                    } else {
                        // A payFlag of "2" triggers face matching; any other value shows the
                        // buy-insurance dialog.
                        if (insureStatus.model?.payFlag == "2") {
                            startFaceMatching.postValue(true)
                        } else {
                            appHintMessageBean.postValue(
                                AppHintMessageBean(
                                    "为了您的安全，每日认领工单前请自行购买保险 ",
                                    2,
                                    "确定",
                                    TakeTaskDialogAction3(this@takeTaskWork),
                                    "取消",
                                    TakeTaskDialogAction4
                                )
                            )
                        }
                    }
                    isShowLoading.postValue(LoadingDialogBean(false))
                    return@launch
                }
            } else {
                // Without a deposit, only official staff get the pay-deposit dialog; everyone else
                // falls through to the not-eligible hint.
                if (model?.isOfficialStaff()!!) {
                    appHintMessageBean.postValue(
                        AppHintMessageBean(
                            "开始工作之前需先交纳保证金",
                            2,
                            "取消",
                            TakeTaskDialogAction5,
                            "去缴纳",
                            TakeTaskDialogAction6(this@takeTaskWork)
                        )
                    )
                    isShowLoading.postValue(LoadingDialogBean(false))
                    return@launch
                }

            }
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    "暂不满足认领条件!",
                    1
                )
            )

        } else {
            appHintMessageBean.postValue(
                AppHintMessageBean(
                    "${trianStatus.responseMsg}",
                    0
                )
            )

        }
        // Reached only after the not-eligible hint or the status error message; every early return
        // hides the loading dialog itself.
        isShowLoading.postValue(LoadingDialogBean(false))
    }
}
