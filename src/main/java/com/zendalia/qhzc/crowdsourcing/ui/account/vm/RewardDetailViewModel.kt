/*
 * Loads the reward line items for one bill and exposes them to the UI through LiveData. A caller
 * passes a bill number to queryRewardDetials, which runs in viewModelScope, shows the shared
 * loading flag around the request, and then posts either the response's capitalList or the server
 * message as a hint.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailBean
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkBillDetailReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkRewardDetailResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import kotlinx.coroutines.launch

class RewardDetailViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * Set from capitalList after a successful response; it can be posted null when the model or
     * list is absent.
     */
    val rewardDetialsBeanListMult = MutableLiveData<List<QueryWorkRewardDetailBean>?>()
    @InjectOwner
    val accountRepository = AccountRepository()

    fun queryRewardDetials(billNo: String) {
        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))
            // The bill number is wrapped twice, first in QueryWorkBillDetailReq and then in
            // OutMessage.
            val inMessage = appPostNetReqeust {
                accountRepository.moneyApi.queryRewardDetail(OutMessage(QueryWorkBillDetailReq(billNo)))
            }
            if (inMessage.responseCode == RespCode.OK) {
                val resp = inMessage.model as QueryWorkRewardDetailResp?
                rewardDetialsBeanListMult.postValue(resp?.capitalList)
            } else {
                // The empty-string prefix builds a String even when responseMsg is nullable.
                appHintMessageBean.postValue(AppHintMessageBean("" + inMessage.responseMsg))
            }
            // Runs after both branches, so the loading flag is cleared on success and on error
            // codes alike.
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

}
