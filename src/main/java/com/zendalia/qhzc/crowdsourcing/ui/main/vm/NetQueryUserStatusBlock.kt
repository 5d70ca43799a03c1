/*
 * Fetches the staff certify status and the staff readiness status in parallel and merges them into
 * an auth bean and a train bean. When both requests return OK, the beans are stored under fixed
 * keys and passed to dealUserCerticalStatusLogic. If either request fails, a retry hint is posted
 * instead. The caller decides whether a loading dialog is shown for the duration.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffCertifyStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffPreparaeStatusResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun MainViewModel.netQueryUserStatus(scope: CoroutineScope, isShowLoadingDialog: Boolean) {
    if (isShowLoadingDialog) isShowLoading().postValue(LoadingDialogBean(true))
    // Both requests are started before either is awaited, so they run concurrently in the given
    // scope.
    val verticalStatusAsync = scope.async { verticalStatusAsync() }
    val trainStatusAsync = scope.async { trianStatusAsync() }
    val verticalStatusResp = verticalStatusAsync.await()
    val trainStatusResp = trainStatusAsync.await()

    // Both must be OK; one failed request discards the other's result and shows the retry hint.
    if (verticalStatusResp.responseCode == RespCode.OK && trainStatusResp.responseCode == RespCode.OK) {
        // Each flag is true only when its field equals "1", so a null model or field gives false.
        val authInfo = AuthStatusBean(
            (verticalStatusResp.model as QueryStaffCertifyStatusResp?)?.certifyStatus == "1",
            (verticalStatusResp.model as QueryStaffCertifyStatusResp?)?.detailStatus == "1",
            (verticalStatusResp.model as QueryStaffCertifyStatusResp?)?.signStatus == "1"
        )

        // Unlike the auth bean, a null model or a null staffStatus throws here instead of falling
        // back to false.
        val trainInfo = TrainStatusBean(
            (trainStatusResp.model as QueryStaffPreparaeStatusResp?)!!.hasOnlineReady(),
            (trainStatusResp.model as QueryStaffPreparaeStatusResp?)!!.hasSkillReady(),
            (trainStatusResp.model as QueryStaffPreparaeStatusResp?)!!.staffStatus!!
        )

        //存储
        KvpRoomHelper.putObj("USER_AUTH_STATUS", authInfo)
        KvpRoomHelper.putObj("USER_TRAIN_STATUS", trainInfo)
        // Both beans are stored before the status logic runs.
        dealUserCerticalStatusLogic(authInfo, trainInfo)
    } else {
        // The hint's action calls retryNetQueryUserStatus when the user taps retry.
        appHintMessageBean.postValue(
            AppHintMessageBean(
                "身份信息获取失败！",
                2,
                "重试",
                { retryNetQueryUserStatus() }
            )
        )
    }
    // The dialog is closed after either branch, matching the earlier show.
    if (isShowLoadingDialog) isShowLoading().postValue(LoadingDialogBean(false))
}
