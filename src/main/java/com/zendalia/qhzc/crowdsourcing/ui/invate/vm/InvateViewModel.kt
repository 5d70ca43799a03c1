/*
 * Backs an invite screen: queryInvateCode fetches the user's invite code, and inviteRecodeInfo
 * pages through invited staff into an observable list. Paging is driven by the refresh and
 * load-more LiveData observed in onViewModelCreated. A refresh resets nextIndexCapital to 1 before
 * fetching, while load-more fetches whatever page the counter holds. Responses are posted back
 * into those same LiveData objects, so the observers act only on statuses whose isRefreshing or
 * isLoadmoreing flag is set.
 */
package com.zendalia.qhzc.crowdsourcing.ui.invate.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo
import com.zendalia.qhzc.crowdsourcing.api.resp.FindInviteCodeResp
import com.zendalia.qhzc.crowdsourcing.api.resp.InviteRecodeInfoReq
import com.zendalia.qhzc.crowdsourcing.api.resp.InviteRecodeInfoResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.login.repository.InvateRepository
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus
import kotlinx.coroutines.launch

class InvateViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    private val invateRepository = InvateRepository()
    //邀请码
    val findInviteCodeRespMult = MutableLiveData<FindInviteCodeResp>()
    /**
     * Total invite count taken from each successful page response; it is posted as null when the
     * response model is absent.
     */
    val totalInvateNumMult = MutableLiveData<String>()

    val inviteRecodBeanList = ObservableArrayList<CsStaffInfo>()
    val capitalflowreFreshing = MutableLiveData<RefreshStatus>()
    val capitalflowloading = MutableLiveData<LoadmoreStatus>()
    /**
     * Page number to request next: it starts at 1, is reset to 1 on refresh and goes up after each
     * non-empty page, so after pages 1 and 2 have loaded it holds 3.
     */
    var nextIndexCapital = 1


    override fun onViewModelCreated(owner: LifecycleOwner) {
        // Statuses that do not have isRefreshing set are ignored here, so the finished statuses
        // that inviteRecodeInfo posts do not start another fetch.
        capitalflowreFreshing.observe(owner,Observer{
            if(it.isRefreshing){
                nextIndexCapital = 1
                inviteRecodeInfo()
            }
        })
        capitalflowloading.observe(owner,Observer{
            if(it.isLoadmoreing){
                inviteRecodeInfo()
            }
        })
    }

    fun queryInvateCode() {
        viewModelScope.launch {
            isShowLoading().postValue(LoadingDialogBean(true))
            val message = appPostNetReqeust { invateRepository.api.findInviteCode(OutMessage()) }

            if (message.responseCode == RespCode.OK) {
                message.model.let {
                    // A null model still posts a FindInviteCodeResp, with null url and invite
                    // code, rather than skipping the update.
                    val m = it as FindInviteCodeResp?
                    findInviteCodeRespMult.postValue(FindInviteCodeResp(m?.url, m?.inviteCode))
                }
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(message.responseMsg))
            }
            isShowLoading().postValue(LoadingDialogBean(false))

        }
    }

    fun inviteRecodeInfo() {
        viewModelScope.launch {
            val message = appPostNetReqeust {
                val req = InviteRecodeInfoReq()
                // The counter is read when the request is built, so it sends the page number
                // current at that moment.
                req.pageNo = nextIndexCapital.toString() + ""
                invateRepository.api.inviteRecodeInfo(OutMessage(req))
            }

            if (message.responseCode == RespCode.OK) {
                message.model.let {
                    val m = it as InviteRecodeInfoResp?
                    m?.csStaffInfoList.let {
                        // On a non-empty page, page 1 replaces the list and finishes the refresh,
                        // while later pages append rows and finish load-more.
                        if (!it.isNullOrEmpty()) {
                            // The list is cleared whenever page 1 is loaded, whether or not it
                            // returns rows.
                            if (nextIndexCapital == 1) {
                                inviteRecodBeanList.clear()
                                capitalflowreFreshing.postValue(RefreshStatus(false, true, true))
                            } else {
                                capitalflowloading.postValue(LoadmoreStatus(false, true, true))
                            }
                            inviteRecodBeanList.addAll(it)
                            nextIndexCapital++
                        } else {
                            if (nextIndexCapital == 1) {
                                inviteRecodBeanList.clear()
                            }
                            // An empty or missing page finishes both refresh and load-more. The
                            // counter is not advanced, so the next load-more asks for the same
                            // page again.
                            capitalflowreFreshing.postValue(RefreshStatus(false, true, false))
                            capitalflowloading.postValue(LoadmoreStatus(false, true, false))
                        }
                    }
                    // Posted for every successful response, even when the page had no rows.
                    totalInvateNumMult.postValue(m?.resultTotalSize)
                }
            } else {
                // On failure, the list and counter are left unchanged. Only the status for the
                // active mode is ended, chosen by whether the counter is still 1.
                if (nextIndexCapital == 1) {
                    capitalflowreFreshing.postValue(RefreshStatus(false, false))
                } else {
                    capitalflowloading.postValue(LoadmoreStatus(false, false, false))
                }
                appHintMessageBean.postValue(AppHintMessageBean(message.responseMsg))
            }

        }
    }
}
