/*
 * Validates and sends a return-car exception report through MainApi, and loads the reason options
 * from the data dictionary for a bottom picker. Each call launches in viewModelScope and wraps its
 * request in isShowLoading. Results go out through LiveData: resultMut on a successful submit,
 * weelModelBeanMult with the picker items, and appHintMessageBean with validation or server
 * messages. taskNo must be set before submit, which rejects an empty one.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.AddRetureCarExceptionRecordReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDataDictReq
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.repository.AbnormalReportingRepository
import kotlinx.coroutines.launch

class AbnormalReportingViewModel(application: Application): AppBaseViewModel(application) {
    /**
     * 注入AbnormalReportingRepository类
     */
    @InjectOwner
    val mAbnormalReportingRepository = AbnormalReportingRepository()
    //工单号
    var taskNo = ""
    val resultMut = MutableLiveData<Boolean>()//提交结果监听

    /**
     * 还车原因及备注
     */
    fun submit(reason:String,remark:String,pics:ArrayList<String>){
        viewModelScope.launch {
            // Checks run in order and stop at the first failure, posting only that hint. None of
            // them has shown the loading dialog yet, so nothing needs hiding. Reason "99" also
            // needs a remark: for example, reason "99" with remark "" posts the remark hint.
            if (reason.isEmpty()){
                appHintMessageBean.postValue(AppHintMessageBean("请选择还车原因"))
                return@launch
            }
            if (remark.isEmpty() && reason =="99"){
                appHintMessageBean.postValue(AppHintMessageBean("请填写备注"))
                return@launch
            }
            if (pics.isEmpty()){
                appHintMessageBean.postValue(AppHintMessageBean("请至少拍摄一张照片"))
                return@launch
            }
            if (taskNo.isEmpty()){
                appHintMessageBean.postValue(AppHintMessageBean("工单号为空，请重新进入该页面"))
                return@launch
            }
            isShowLoading.postValue(LoadingDialogBean(true))
            val response =
                appPostNetReqeust{
                    var fm = AddRetureCarExceptionRecordReq().also {
                        // The reason arrives as a string and is sent as an Int, so "3" becomes 3.
                        it.exceptionReasonType = reason.toIntOrNull()!!
                        it.remark = remark
                        it.picUrlList = pics
                        it.workerOrderNo = taskNo
                    }
                    mAbnormalReportingRepository.mainApi.addRetureCarExceptionRecord(OutMessage(
                        fm
                    ))
                }
            // Success only posts true, and failure shows the server's responseMsg; loading is
            // hidden after either branch.
            if (response.responseCode == RespCode.OK){
                resultMut.postValue(true)
            }else{
                appHintMessageBean.postValue(AppHintMessageBean("${response.responseMsg}"))
            }
            isShowLoading.postValue(LoadingDialogBean(false))
        }
    }

    val weelModelBeanMult = MutableLiveData<WeelModelBean>()//底部弹出框数据
    /**
     * 查询数据字典
     */
    fun qeurySheetDialogData() {
        viewModelScope.launch {
            isShowLoading.postValue(LoadingDialogBean(true))
           val response = appPostNetReqeust {
                val request = QueryDataDictReq().also {
                    it.dictId = "exception_reason_type"
                }
               mAbnormalReportingRepository.mainApi.queryDataDict(OutMessage(request))
            }
            // Loading is hidden before the result is inspected, whereas submit hides it last.
            isShowLoading.postValue(LoadingDialogBean(false))
            if (response.responseCode == RespCode.OK) {
                var wheels = ArrayList<WheelBean>()
                // Each dictionary entry becomes a WheelBean of (dictValue, dictkey) in list order,
                // and the whole list is posted at once.
                response.model?.dataDictList!!.forEach { dict ->
                    wheels.add(WheelBean(dict.dictValue, dict.dictkey))
                }
                weelModelBeanMult.postValue(WeelModelBean(wheels))
            } else {
                appHintMessageBean.postValue(AppHintMessageBean("${response.responseMsg}"))
            }
        }
    }



    /**
     * Wraps the picker items so they can be posted as a single LiveData value.
     */
    data class WeelModelBean(var mWheelBean: ArrayList<WheelBean>)


    /**
     * Nothing runs at creation; both requests start only when the screen calls them.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }



}
