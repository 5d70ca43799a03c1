/*
 * Runs the splash screen's start-up checks and publishes the results as LiveData for the screen to
 * observe. On creation it loads a document list into isLong. doLogic asks the server whether this
 * build's version is the latest, showing a loading dialog while it waits. If the request fails, it
 * posts a retry hint. If the version is the latest, it keeps the splash up for at least 2 seconds,
 * then posts LOGIN_OUT or PASS depending on whether a stored user record parses. Otherwise it
 * posts NO_LATEST_VERSION along with the update details.
 */
package com.zendalia.qhzc.crowdsourcing.ui.splash.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.AuthApi
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateReq
import com.zendalia.qhzc.crowdsourcing.api.resp.FindAppDocPageListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.set.repository.SetRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页 splash 页面
 */
class SplashViewModel(application: Application) : AppBaseViewModel(application) {
    @InjectOwner
    val splashRepository = SetRepository()

    enum class SplashStatus(var explain: String) {
        LOGIN_OUT("非登录状态"),
        NO_LATEST_VERSION("非最新版本"),
        PASS("是最新版本，是登录状态"),
        ERRO("失败")
    }

    /**
     * Result posted to workStatus; doLogic fills erroMsg and updateResp only for
     * NO_LATEST_VERSION, using the response's desc and model.
     */
    class WorkBean(val splashStatus: SplashStatus, val erroMsg: String = "", var updateResp: UpdateResp? = null)

    /**
     * Receives quselist from the document-list response, or null when the body or model is
     * missing.
     */
    val isLong = MutableLiveData<List<FindAppDocPageListResp.ModelListRespBean>>()
    val workStatus = MutableLiveData<WorkBean>()

    /**
     * Looked up in the Components.entry registry by class name on first access, so that registry
     * must be filled before this is used.
     */
    private val authApi: AuthApi by lazy {
        Components.entry[AuthApi::class.java.name] as AuthApi
    }

    /**
     * Any failure is only printed, so isLong keeps its previous value.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
        viewModelScope.launch {
            try {
                val inData = OutMessage(Any())
                val inMessage = authApi.findAppDocPageList(inData);
                val findAppDocPageListResp = inMessage.body()?.model as FindAppDocPageListResp?
                isLong.postValue(findAppDocPageListResp?.quselist)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun doLogic() {
        viewModelScope.launch {
            // Taken before the request so that the 2-second minimum counts network time too.
            val startTime = System.currentTimeMillis()
            //升级
            isShowLoading().postValue(LoadingDialogBean(true))
            // The result is awaited straight away, so this runs in sequence with the code below.
            val checkVersion = async {
                appPostNetReqeust {
                    val req = UpdateReq()
                    req.versionNo = "1.23.0"
                    splashRepository.api.checkVersion(OutMessage(req))
                }
            }

            val mInMessage: InMessage<UpdateResp> = checkVersion.await()
            isShowLoading().postValue(LoadingDialogBean(false))
            //请求失败
            if (mInMessage.responseCode != RespCode.OK) {
                // The retry action calls doLogic again, which restarts the timer and the version
                // check.
                appHintMessageBean.postValue(AppHintMessageBean("" + mInMessage.responseMsg, 0, "重试", {
                    doLogic()
                }))
                return@launch
            }

            if (mInMessage.model?.latest!!) {
                var net: Long = System.currentTimeMillis() - startTime
                // splash 至少展示 2 秒
                if (net < 2000) {
                    delay(2000 - net)
                }
                var fromJson: StaffAppLoginResp? = null
                try {
                    // A missing, empty or unparsable USER_OBJ record, or a failed read, leaves
                    // fromJson null and so leads to LOGIN_OUT.
                    val userVer = KvpRoomHelper.roomDao.get("USER_OBJ")?.objJsonStrValue
                    if (userVer != null && userVer.isNotEmpty()) {
                        try {
                            fromJson = JsonUtil.gson.fromJson(userVer, StaffAppLoginResp::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    // 读取失败按未登录处理
                }


                if (fromJson == null) {
                    workStatus.postValue(WorkBean(SplashStatus.LOGIN_OUT))
                } else {
                    workStatus.postValue(WorkBean(SplashStatus.PASS))
                }
            } else {
                workStatus.postValue(WorkBean(SplashStatus.NO_LATEST_VERSION, "" + mInMessage.model?.desc, mInMessage.model))
            }
        }
    }


}
