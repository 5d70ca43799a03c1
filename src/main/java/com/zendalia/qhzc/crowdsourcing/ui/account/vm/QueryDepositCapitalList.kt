/*
 * Fetches the deposit fund flow records. It shows loading and requests one page through
 * moneyApi.queryDepositCapitalList. It then posts the typed list or the server's hint message and
 * hides loading.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkCapitalListReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean

//查询保证金资金流水
class QueryDepositCapitalList(private val viewModel: AccountViewModel) {

    suspend operator fun invoke() {
        viewModel.isShowLoading.postValue(LoadingDialogBean(true))
        val inMessage = viewModel.appPostNetReqeust {
            val queryWorkCapitalListReq = QueryWorkCapitalListReq().apply {
                // Page size and number are sent as strings. Only the first page of 20 records is
                // requested, and nothing here asks for later pages.
                pageSize = "20"
                pageNo = "1"
            }
            viewModel.accountRepository.moneyApi.queryDepositCapitalList(OutMessage(queryWorkCapitalListReq))
        } as InMessage
        // Any code other than RespCode.OK is shown as a hint instead of updating the list.
        if (inMessage.responseCode == RespCode.OK) {
            viewModel.queryDepositCapitalListRespMut.postValue(inMessage.model as QueryDepositCapitalListResp)
        } else {
            viewModel.appHintMessageBean.postValue(AppHintMessageBean(inMessage.responseMsg))
        }
        viewModel.isShowLoading.postValue(LoadingDialogBean(false))
    }

}
