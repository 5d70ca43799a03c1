/*
 * Loads the staff gas card list for the olicard screen and publishes it through LiveData. On each
 * lifecycle onCreate it launches a coroutine. The coroutine shows the loading dialog and sends an
 * empty OutMessage to queryStaffGasCard through appPostNetReqeust. It then posts either the card
 * list or the response message as a hint, and hides the dialog. The repository supplies the lazily
 * resolved API.
 */
package com.zendalia.qhzc.crowdsourcing.ui.olicard.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.olicard.repository.MyOliCardRepository
import kotlinx.coroutines.launch

class MyOliCardViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    var myOliCardRepository: MyOliCardRepository = MyOliCardRepository()

    val olicardListMult: MutableLiveData<List<QueryStaffGasCardResp.GasCardListBean>> =
        MutableLiveData()

    fun queryMyOliCradList() {
        viewModelScope.launch {
            isShowLoading().postValue(LoadingDialogBean(true))
            appPostNetReqeust(api = {
                myOliCardRepository.mainApi.queryStaffGasCard(OutMessage())
            }).run {
                if (this.responseCode == RespCode.OK) {
                    // The model is cast to the response type; if the model is null, a null list is
                    // posted rather than an empty one.
                    val currCard: QueryStaffGasCardResp? = this.model as QueryStaffGasCardResp?
                    olicardListMult.postValue(currCard?.gasCardList)

                } else {
                    appHintMessageBean.postValue(AppHintMessageBean(this.responseMsg, 0))
                }
            }

            // This runs after both branches, so the dialog closes on success and on error alike.
            isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {


    }

    /**
     * The load is triggered here rather than in onViewModelCreated, so it repeats on every
     * onCreate of the observed owner.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        queryMyOliCradList()
    }
}
