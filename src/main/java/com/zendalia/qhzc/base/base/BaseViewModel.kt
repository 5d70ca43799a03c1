/*
 * Base ViewModel that hands its LifecycleOwner to annotated repository fields and wraps Retrofit
 * calls. initOwner stores the owner and uses reflection to call init on each InjectOwner field
 * holding a BaseRepository, so that repository is removed as an observer when the owner is
 * destroyed. postNetReqeust runs the call on Dispatchers.IO and turns non-200 statuses and thrown
 * exceptions into an InMessage with code "NetErroType", while build copies a successful body.
 */
package com.zendalia.qhzc.base.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

/**
 * ViewModel基类，继承自AndroidViewModel
 *
 */
abstract class BaseViewModel constructor(application: Application) :
        AndroidViewModel(application), DefaultLifecycleObserver {
    lateinit var  owner: LifecycleOwner

    fun initOwner(owner: LifecycleOwner) {
        this.owner = owner
        // declaredFields lists only the concrete subclass's own fields, so annotated fields
        // inherited from a superclass are not visited.
        this::class.java.declaredFields.forEach { field ->
            if (field.isAnnotationPresent(InjectOwner::class.java)) {
                field.isAccessible = true
                try {
                    // A null value or a value that is not a BaseRepository is skipped, and any
                    // exception is caught, so the loop goes on to the next field.
                    field.get(this)?.run{
                        (this as? BaseRepository)?.init(owner)
                    }
                } catch (e:Exception){
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        onViewModelCreated(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    abstract fun onViewModelCreated(owner: LifecycleOwner)


    @JvmField val isShowLoading = MutableLiveData<LoadingDialogBean>()
    /**
     * 是否展示加载框
     */
    fun isShowLoading() = isShowLoading
    private val isShowFragmentLoading = MutableLiveData<LoadingDialogBean>()
    /**
     * 是否展示加载框
     */
    fun isShowFragmentLoading() = isShowFragmentLoading
    suspend fun <T> postNetReqeust(api: suspend () -> Response<InMessage<T>>): InMessage<T> {


        return withContext(Dispatchers.IO) {
            try {
                val response = api()
                // For example, a 404 status gives code "NetErroType" with a message made of "404"
                // followed by the HTTP reason text.
                if (response.code() != 200) return@withContext InMessage<T>("NetErroType", "${response.code()}${response.message()}")

                return@withContext build(response)
            } catch (throwable: HttpException) {
                return@withContext InMessage<T>("NetErroType", throwable.message())
            } catch (throwable: SocketTimeoutException) {
                return@withContext InMessage<T>("NetErroType", "请求超时！")
            }  catch (throwable: IOException) {
                return@withContext InMessage<T>("NetErroType", "请求失败!IO")
            }catch (throwable: Exception) {
                return@withContext InMessage<T>("NetErroType", ""+throwable.message)
            }

        }
    }
    private fun <T> build(response: Response<InMessage<T>>):InMessage<T> {
        try {
            val body = response.body()
            if (body==null)
                return InMessage<T>("NetErroType", "body is empty")
            // A body whose responseCode equals RespCode.OK gets a fresh OK message carrying its
            // model; any other code keeps the server's model, code and message.
            return if (body.responseCode?.equals(RespCode.OK) == true) {
                val result = InMessage<T>(RespCode.OK, body.responseMsg)
                result.model = body.model
                result
            } else {
                InMessage<T>(body.model, body.responseCode, body.responseMsg)
            }
        } catch (e: Exception) {
            return InMessage<T>("NetErroType", e.message)
        }
    }
}
