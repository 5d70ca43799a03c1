/*
 * Backs the tool-preparation screen. Three network methods each launch a coroutine in
 * viewModelScope, show the loading dialog, run one request through appPostNetReqeust, and then
 * either post the result to one LiveData field or post the response message as a hint, hiding the
 * loading dialog afterwards. fillTools makes no request: it builds a fixed list of eleven tool
 * entries and posts it to toolsBeanArrayMut. The UI observes these LiveData fields and the base
 * class's loading and hint LiveData.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDataDictReq
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDataDictResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffPreparaeStatusResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.ToolsBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.repository.AuthRepository
import kotlinx.coroutines.launch

/**
 * 工具准备完成数据模型
 */
class ToolsReadyViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * Only toolOk posts to this, and it only ever posts true, after an OK response; a failure
     * posts a hint instead of false.
     */
    val submitToolsOk = MutableLiveData<Boolean>()
    /**
     * Holds the readiness flag from queryIstoolOk; it can receive null when the response carries
     * no model.
     */
    val isToolsOk = MutableLiveData<Boolean>()
    /**
     * Filled by qeuryWorkListData with one WorkBean per dictionary entry, in the order the server
     * returns them.
     */
    val workBeanListMult = MutableLiveData<List<WorkBean>>()
    @InjectOwner
    val authRepository: AuthRepository = AuthRepository()
    /**
     * Filled only by fillTools.
     */
    val toolsBeanArrayMut = MutableLiveData<ArrayList<ToolsBean>>()

    //确认KIT准好了
    fun toolOk() {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // The loading dialog is shown before the request and hidden at the end of the
            // coroutine, whichever branch runs.
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(true))
            // The request carries an empty OutMessage with no payload.
            val message = appPostNetReqeust {
                authRepository.getAuthApi().updateToolPreparaeStatus(OutMessage())
            }
            if (message.responseCode == RespCode.OK) {
                submitToolsOk.postValue(true)
            } else {
                // Concatenating with "" always gives a non-null String, so a null responseMsg is
                // shown as the text "null".
                this@ToolsReadyViewModel.getAppHintMessageBean().postValue(
                    AppHintMessageBean(
                        "" + message.responseMsg
                    )
                )
            }
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * Asks the server whether the staff member's tools are ready and posts the answer to
     * isToolsOk.
     */
    fun queryIstoolOk() {
        viewModelScope.launch {
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(true))
            val message = appPostNetReqeust {
                authRepository.getAuthApi().queryStaffPreparaeStatus(OutMessage())
            }
            if (message.responseCode == RespCode.OK) {
                // The cast is to a nullable type, so a null model passes the cast and null is
                // posted.
                val model = message.model as QueryStaffPreparaeStatusResp?
                isToolsOk.postValue(model?.hasToolPreparaeReady())
            } else {
                this@ToolsReadyViewModel.getAppHintMessageBean().postValue(
                    AppHintMessageBean(
                        "" + message.responseMsg
                    )
                )
            }
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }


    /**
     * 查询 工作类型列表提交过后数据
     */
    fun qeuryWorkListData(chooseDictKey: String) {
        // Requests the dictionary with the fixed id "job_config" and marks the entry whose key
        // matches chooseDictKey.
        viewModelScope.launch {
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(true))
            val message = appPostNetReqeust {
                val req = QueryDataDictReq()
                req.dictId = "job_config"
                authRepository.getMainApi().queryDataDict(OutMessage(req))
            }
            // Only an OK response builds the list; any other code posts the server message as a
            // hint.
            if (message.responseCode == RespCode.OK) {
                val workList = arrayListOf<WorkBean>()
                val model = message.model as QueryDataDictResp?
                model?.dataDictList!!.forEach {
                    // Example: for keys A, B, C with chooseDictKey "B", the flags are false, true,
                    // false. If no key matches, no entry is checked. If keys repeat, every
                    // matching entry is checked.
                    val isCheck: Boolean = it.dictkey == chooseDictKey
                    workList.add(WorkBean(it, isCheck))
                }
                workBeanListMult.postValue(workList)
            } else {
                this@ToolsReadyViewModel.getAppHintMessageBean().postValue(
                    AppHintMessageBean(
                        "" + message.responseMsg
                    )
                )
            }
            this@ToolsReadyViewModel.isShowLoading().postValue(LoadingDialogBean(false))
        }
    }

    /**
     * Runs synchronously with no network call; the entries keep the order in which they are added.
     */
    fun fillTools() {
        var list = arrayListOf<ToolsBean>()

        // The variable is reused, but each ToolsBean() creates a new object, so every entry in the
        // list is a distinct instance.
        var toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_01_icon
        toolsBean.toolFlags = arrayListOf("外观冲洗", "12v")
        toolsBean.toolName = "有线车载洗车机"
        toolsBean.toolNum = "x1台"
        // Prices and quantities are kept as display strings, not numbers.
        toolsBean.toolPrice = "126"
        list.add(toolsBean)


        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_02_icon
        toolsBean.toolFlags = arrayListOf("洗车机供电")
        toolsBean.toolName = "洗车机电源"
        toolsBean.toolNum = "x1台"
        toolsBean.toolPrice = "86"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_03_icon
        toolsBean.toolFlags = arrayListOf("车内饰吸尘", "手持有线")
        toolsBean.toolName = "车载吸尘器"
        toolsBean.toolNum = "x1台"
        toolsBean.toolPrice = "129"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_04_icon
        toolsBean.toolFlags = arrayListOf("外观/内饰擦拭", "60*40mm")
        toolsBean.toolName = "小毛巾"
        toolsBean.toolNum = "x10条"
        toolsBean.toolPrice = "5.5"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_05_icon
        toolsBean.toolFlags = arrayListOf("外观擦拭", "160*60mm")
        toolsBean.toolName = "大毛巾"
        toolsBean.toolNum = "x2条"
        toolsBean.toolPrice = "20"
        list.add(toolsBean)


        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_06_icon
        toolsBean.toolFlags = arrayListOf("外观除尘、清洁")
        toolsBean.toolName = "鬃毛刷"
        toolsBean.toolNum = "x1把"
        toolsBean.toolPrice = "17"
        list.add(toolsBean)


        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_07_icon
        toolsBean.toolFlags = arrayListOf("外观清洁", "珊瑚虫加绒")
        toolsBean.toolName = "洗车手套"
        toolsBean.toolNum = "x2只"
        toolsBean.toolPrice = "7.8"
        list.add(toolsBean)


        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_08_icon
        toolsBean.toolFlags = arrayListOf("轮毂清洁")
        toolsBean.toolName = "轮毂刷"
        toolsBean.toolNum = "x1把"
        toolsBean.toolPrice = "4.5"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_09_icon
        toolsBean.toolFlags = arrayListOf("黏胶、蚊虫树粘去除", "450ML")
        toolsBean.toolName = "多功能除胶剂"
        toolsBean.toolNum = "x1只"
        toolsBean.toolPrice = "9.8"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_10_icon
        toolsBean.toolFlags = arrayListOf("内饰污垢清洁", "550ML")
        toolsBean.toolName = "泡沫清洁剂"
        toolsBean.toolNum = "x1只"
        toolsBean.toolPrice = "8.9"
        list.add(toolsBean)

        toolsBean = ToolsBean()
        toolsBean.drawableId = R.drawable.tool_11_icon
        toolsBean.toolFlags = arrayListOf("外观除胶", "21CM")
        toolsBean.toolName = "刮板"
        toolsBean.toolNum = "x1把"
        toolsBean.toolPrice = "4.6"
        list.add(toolsBean)

        // postValue makes the list available to observers on the main thread, so this method may
        // be called from any thread.
        toolsBeanArrayMut.postValue(list)
    }
}
