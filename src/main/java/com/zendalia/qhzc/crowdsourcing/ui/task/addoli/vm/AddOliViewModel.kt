/*
 * Backs a fuel-adding screen for a work order. queryAddOliPreInfo fetches the worker's gas cards
 * and the should-add fuel amount at the same time, then publishes a card picker list and default
 * card info through LiveData. submit checks the fields held in mAddOliBean and the photo URLs,
 * then posts a card usage record. Both methods run in viewModelScope, show the loading dialog
 * during network work and report problems through appHintMessageBean. The query never writes into
 * mAddOliBean, so the submitted values come from whatever fills that bean.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.addoli.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryWorkerShouldAddOilReqReq
import com.zendalia.qhzc.crowdsourcing.api.req.WorkerOilCardUsageRecordSubmitReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkerShouldAddOilReqResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.repository.AddOliRepository
import com.zendalia.qhzc.crowdsourcing.util.staffWorkCityId

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 模块MVVM vm
 */
class AddOliViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * submit reads every request field from this bean, while queryAddOliPreInfo only posts
     * LiveData and never writes to it.
     */
    var mAddOliBean = AddOliBean()

    /**
     * Supplies mainApi, which serves both queries and the submit call.
     */
    @JvmField
    @InjectOwner
    val addOliRepository = AddOliRepository()

    /**
     * Default info posted after a successful query: the should-add amount as text, plus the number
     * and provider of the first active card.
     */
    data class AddOliInfoBean(var shoudAddOliNum: String, var oliCardNo: String, var provider: String)
    /**
     * Picker entries, one for each active card, labelled by card number.
     */
    data class WeelModelBean(var mWheelBean: ArrayList<WheelBean>)

    var addOliInfoBeanMult = MutableLiveData<AddOliInfoBean>()
    val weelModelBeanMult = MutableLiveData<WeelModelBean>()
    /**
     * Receives true only when a submit succeeds; failures go to appHintMessageBean instead.
     */
    var submitResultMult = MutableLiveData<Boolean>()

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }


    fun queryAddOliPreInfo(taskNo: String, tankCapacity: String) {
        viewModelScope.launch() {
            isShowLoading().postValue(LoadingDialogBean(isShow = true))
            // Both requests start before either is awaited, so they run at the same time, and the
            // awaits below just collect the results.
            val oliCard = async {
                appPostNetReqeust {
                    addOliRepository.mainApi.queryStaffGasCard(OutMessage())
                }
            }
            val shoudAddOli = async {
                appPostNetReqeust {
                    val req = QueryWorkerShouldAddOilReqReq()
                    req.tankCapacity = tankCapacity
                    req.workOrderNo = taskNo
                    addOliRepository.mainApi.csQueryWorkerShouldAddOil(OutMessage(req))
                }
            }
            val message1 = oliCard.await()
            val message2 = shoudAddOli.await()
            // If either call fails, only the retry hint is posted, and the picker and info
            // LiveData keep their earlier values.
            if (message1.responseCode == RespCode.OK && message2.responseCode == RespCode.OK) {
                if (!(message1.model as QueryStaffGasCardResp?)?.gasCardList!!.isEmpty()) {
                    var list = ArrayList<WheelBean>()
                    (message1.model!! as QueryStaffGasCardResp).gasCardList!!.forEach {
                        // Only cards with status "1" enter the picker. For example, three cards
                        // with statuses 1, 0 and 1 give two entries.
                        if (it!!.status == "1") {
                            list.add(WheelBean(it.cardNo!!, "0"))
                        }
                    }
                    weelModelBeanMult.postValue(WeelModelBean(list))

                    // Uses the same filter as the picker, so the default card is the picker's
                    // first entry. If no card is active, no info and no hint are posted.
                    val gasCard= (message1.model!! as QueryStaffGasCardResp).gasCardList!!.firstOrNull() {
                        it!!.status == "1"
                    }

                    if (gasCard != null) {
                        addOliInfoBeanMult.postValue(AddOliInfoBean("${(message2.model as QueryWorkerShouldAddOilReqResp?)?.shouldAddOil}", "${gasCard.cardNo}", "${gasCard.provider}"))
                    }
                } else {
                    appHintMessageBean.postValue(AppHintMessageBean("你还没有绑定油卡。"))
                }
            } else {
                appHintMessageBean.postValue(AppHintMessageBean("数据请求失败，请重新进入该页面。"))
            }

            // Runs on every path once both awaits return, so the dialog closes whether or not the
            // data loaded.
            isShowLoading().postValue(LoadingDialogBean(isShow = false))
        }

    }

    fun submit(pics: ArrayList<String>) {
        viewModelScope.launch() {
            // Checks run in order: card, plate, should-add amount, actual amount, money, then
            // photos. The first missing one posts its hint and ends the coroutine before the
            // loading dialog appears.
            if (mAddOliBean.oliCarNo.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请确认是否有油卡"))
                return@launch
            }

            if (mAddOliBean.carPlateNo.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请确认是否有车牌号"))
                return@launch
            }

            if (mAddOliBean.shoudAddOliNum.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请确认是否有应加油升数"))
                return@launch
            }

            if (mAddOliBean.actureAddOliNum.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请输入实际加油升数"))
                return@launch
            }

            if (mAddOliBean.money.isNullOrEmpty()) {
                appHintMessageBean.postValue(AppHintMessageBean("请输入金额"))
                return@launch
            }
            if(pics.isEmpty()){
                appHintMessageBean.postValue(AppHintMessageBean("请拍摄加油照片"))
                return@launch
            }

            isShowLoading().postValue(LoadingDialogBean(isShow = true))
            var message = appPostNetReqeust {
                val req = WorkerOilCardUsageRecordSubmitReq()
                req.workOrderNo = mAddOliBean.taskNo
                req.actAddOil = mAddOliBean.actureAddOliNum
                req.actOilAmount = mAddOliBean.money
                req.carPlateNo = mAddOliBean.carPlateNo
                req.remark = mAddOliBean.remark
                req.shouldAddOil = mAddOliBean.shoudAddOliNum
                req.oilCardNum = mAddOliBean.oliCarNo
                req.supplier = mAddOliBean.supplier
                // The city comes from staffWorkCityId, not from the bean.
                req.cityId = staffWorkCityId
                req.oilImageUrlList = pics

                addOliRepository.mainApi.workerOilCardUsageRecordSubmit(OutMessage(req))
            }
            if (message.responseCode == RespCode.OK) {
                submitResultMult.postValue(true)

            } else {
                // On failure the server's own response message is shown to the user.
                appHintMessageBean.postValue(AppHintMessageBean("${message.responseMsg}"))
            }
            // Hides the dialog after both success and failure.
            isShowLoading().postValue(LoadingDialogBean(isShow = false))
        }
    }


}
