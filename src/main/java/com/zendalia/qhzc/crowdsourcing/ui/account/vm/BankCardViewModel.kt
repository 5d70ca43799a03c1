/*
 * Loads the user's bound bank card and the list of selectable banks, and submits a new card
 * binding. Results go out through LiveData fields that a view observes. Each operation runs in
 * viewModelScope and calls the repository's moneyApi through appPostNetReqeust. On failure it
 * posts the server's response message to appHintMessageBean. queryBankCardList runs on every
 * onStart, so the card summary refreshes each time the owner starts, while addBank reads
 * bindBankCardInputBean, which must be filled before it is called.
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
import com.zendalia.qhzc.crowdsourcing.api.req.SubmitBankCardReq
import com.zendalia.qhzc.crowdsourcing.api.resp.Bank
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean
import com.zendalia.qhzc.crowdsourcing.ui.account.repository.AccountRepository
import kotlinx.coroutines.launch

class BankCardViewModel(application: Application) : AppBaseViewModel(application) {

    @InjectOwner
    val accountRepository = AccountRepository()

    /**
     * Holds only the first card of the server's list, with hasBank telling whether any card
     * exists.
     */
    val bankCardBeanMut = MutableLiveData<BankEntityBean>()

    val bankListBeanMut = MutableLiveData<List<Bank>>()

    val addOkMut = MutableLiveData<Boolean>()

    /**
     * Mutable input holder read when addBank runs, so its fields at that moment decide what is
     * validated and sent.
     */
    var bindBankCardInputBean = BindBankCardInputBean()


    fun queryBankCardList() {
        viewModelScope.launch {
            val result = appPostNetReqeust {
                accountRepository.moneyApi.queryBankCardList(OutMessage())
            }
            // A null bankCardList is handled like an error and posts the hint, while an empty list
            // posts a bean with empty strings and hasBank false.
            if (result.responseCode == RespCode.OK && result.model?.bankCardList != null) {
                val bankBean = BankEntityBean("", "", false)
                result.model?.bankCardList?.let {
                    if (it.isNotEmpty()) {
                        bankBean.bankAccountNo = it[0].bankAccountNo
                        bankBean.bankName = it[0].bankName
                        bankBean.hasBank = true
                    } else {
                        bankBean.hasBank = false
                    }
                }
                bankCardBeanMut.postValue(bankBean)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
        }
    }

    fun queryBankList() {
        viewModelScope.launch {
            // Loading is shown before the request and hidden after it on both the success and the
            // error path.
            isShowLoading().postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust {
                accountRepository.moneyApi.queryBankList(OutMessage())
            }
            if (result.responseCode == RespCode.OK && result.model?.bankList != null) {
                bankListBeanMut.postValue(result.model?.bankList)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    fun addBank() {
        viewModelScope.launch {
            // Checks run in order and stop at the first failure, so each call posts at most one
            // hint and shows no loading dialog.
            if (bindBankCardInputBean.custName.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请填写持卡人姓名"))
                return@launch
            }
            if (bindBankCardInputBean.bankAccountNo.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请填写银行卡号"))
                return@launch
            }
            if (bindBankCardInputBean.bankCode.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请选择开户行"))
                return@launch
            }
            // Only the length is checked, from 8 to 19 inclusive: a 7-character number is
            // rejected, while a 16-character one passes.
            if (bindBankCardInputBean.bankAccountNo.length < 8 || bindBankCardInputBean.bankAccountNo.length > 19) {
                appHintMessageBean.postValue(AppHintMessageBean("银行卡号有误"))
                return@launch
            }
            isShowLoading().postValue(LoadingDialogBean(true))
            val result = appPostNetReqeust {
                val req = SubmitBankCardReq()
                req.bankAccountNo = bindBankCardInputBean.bankAccountNo
                req.bankName = bindBankCardInputBean.bankName
                // The selected bankCode is sent in the bankNo field.
                req.bankNo = bindBankCardInputBean.bankCode
                req.custName = bindBankCardInputBean.custName
                accountRepository.moneyApi.submitBankCard(OutMessage(req))
            }
            if (result.responseCode == RespCode.OK) {
                // Success only signals addOkMut, and the card summary is not queried again here.
                addOkMut.postValue(true)
            } else {
                appHintMessageBean.postValue(AppHintMessageBean(result.responseMsg))
            }
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        queryBankCardList()
    }

}
