/*
 * Base view model that also observes a lifecycle: its onCreate stores the owner and then calls
 * onViewModelCreated. appPostNetReqeust wraps postNetReqeust, and on a USER_INVALID response code
 * it opens the login screen in a cleared task before returning the response unchanged.
 */
package com.zendalia.qhzc.crowdsourcing.base

import android.app.Application
import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zendalia.qhzc.base.base.BaseViewModel
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity

import retrofit2.Response

abstract class AppBaseViewModel(application: Application) : BaseViewModel(application),DefaultLifecycleObserver {

    @JvmField val appHintMessageBean = MutableLiveData<AppHintMessageBean>()
    fun getAppHintMessageBean() = appHintMessageBean

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        onViewModelCreated(owner)
    }

    // 统一处理请求异常，比如跳转登录页
    suspend fun <T> appPostNetReqeust(api: suspend () -> Response<InMessage<T>>): InMessage<T> {
        val postNetReqeust = postNetReqeust(api)
        if (postNetReqeust.responseCode == RespCode.USER_INVALID) {
            // Falls back to the application context when no current activity is known; NEW_TASK
            // lets the start work from that context.
            val context = ContextProvider.get().activity ?: getApplication<Application>()
            val intent = Intent(context, LoginWithPwdActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            // The current activity is finished as well, yet the response is still returned, so
            // callers must handle USER_INVALID themselves.
            ContextProvider.get().activity?.finish()

        }
        return postNetReqeust
    }
}
