/*
 * Fetches the staff deposit once behind a loading indicator and publishes it as a
 * StaffDepositStatus through staffDepositStatusMut, or posts the server message as a hint when the
 * response code is not OK.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffDepositResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

/**
 * 查询员工押金
 */
internal class AccountViewModelQueryStaffDeposit(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {

        viewModel.isShowLoading().postValue(LoadingDialogBean(true))
        val objMessage = viewModel.appPostNetReqeust( AccountViewModelQueryStaffDepositResp(viewModel)) as InMessage<Any>
        if (objMessage.responseCode == RespCode.OK) {
            var staffDepositStatus = AccountViewModel.StaffDepositStatus()
            val respData = objMessage.model as QueryStaffDepositResp?
            val depositMoeny=respData?.depositBalance?.toDouble()!!
            staffDepositStatus.depositMoeny = respData?.depositBalance!!

            // For example, a balance of 0 gives false, while 0.01 gives true.
            staffDepositStatus.isOnWorking = (depositMoeny > 0.0)

            viewModel.staffDepositStatusMut.postValue(staffDepositStatus)
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            viewModel.appHintMessageBean.postValue(AppHintMessageBean("" + objMessage.responseMsg))
        }
        viewModel.isShowLoading().postValue(LoadingDialogBean(false))
    }
}
