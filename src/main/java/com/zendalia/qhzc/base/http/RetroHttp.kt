/*
 * Builds one shared Retrofit client on OkHttp and hands out API implementations from it. The first
 * get() runs the constructor. It wires an application interceptor, 30-second timeouts, a disk
 * cache, optional Stetho debugging and a persistent cookie jar, then fills the companion's cookie
 * fields. Those lateinit fields back cookies and clearSession, so both throw unless get() or
 * createApi has run first. timeDiff is a separate value, guarded by a lock and shared across
 * threads.
 */
package com.zendalia.qhzc.base.http

import android.content.Context
import android.text.TextUtils
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.convert.LDYConverterFactory
import com.zendalia.qhzc.base.http.interceptor.LDYNetworkInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * describe 使用Retrofit框架   包装  GET POST 等请求
 */
class RetroHttp private constructor() {
    //实例化Retrofit
    private val mRetrofit: Retrofit

    init {
        // If externalCacheDir is null, File uses the child name alone, which gives a relative
        // cache path.
        val httpCacheDirectory = File(ContextProvider.get().context.externalCacheDir, "NetworkCache")
        //缓存路径，缓存的大小为 30M
        val cache = Cache(httpCacheDirectory, HTTP_CACHE_SIZE.toLong())
        val okHttpBuilder = OkHttpClient.Builder()
        // Application interceptors run before the cache. The Stetho interceptor below is added as
        // a network interceptor, so it sees only requests that reach the network.
        okHttpBuilder.addInterceptor(LDYNetworkInterceptor(ContextProvider.get().context))
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .cache(cache)

        if (!TextUtils.equals("online", "online")) {
            okHttpBuilder.addInterceptor(ChuckInterceptor(ContextProvider.get().context))
        }
        // Stetho is optional; load it by reflection when it is on the classpath
        try {
            // Class.forName throws when Stetho is absent, and the catch below swallows that, so
            // builds without it still start. An interceptor added before a later failure stays
            // added.
            val aClass = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor")
            if (aClass != null) {
                val interceptor = aClass.newInstance() as Interceptor
                okHttpBuilder.addNetworkInterceptor(interceptor)
            }

            val threadClass = Class.forName("com.facebook.stetho.Stetho")
            if (threadClass != null) {
                val method = threadClass.getMethod("initializeWithDefaults", Context::class.java)
                if (method != null) {
                    method.invoke(null, ContextProvider.get().context)
                }

            }
        } catch (ignored: Exception) {

        }

        // 缓存的cookie键:值  键值对
        sCookieCache = SetCookieCache()
        // The persistor loads cookies saved in SharedPreferences into sCookieCache, so a session
        // cookie survives restarts.
        sCookieJar = PersistentCookieJar(sCookieCache, SharedPrefsCookiePersistor(ContextProvider.get().context))
        val client = okHttpBuilder.cookieJar(sCookieJar).build()

        // Relative paths in API interfaces resolve against LDY_URL. The Rx adapter lets API
        // methods return RxJava 2 types.
        mRetrofit = Retrofit.Builder().client(client)
                .baseUrl(LDY_URL)
                .addConverterFactory(LDYConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    // 创建 API 实现
    fun <T> createApi(tClass: Class<T>): T {
        return mRetrofit.create(tClass)
    }

    companion object {
        const val LDY_URL = "https://service.example/"

        const val CONNECT_TIMEOUT = 30L
        const val WRITE_TIMEOUT = 30L
        const val READ_TIMEOUT = 30L
        /**
         * 30 * 1024 * 1024 = 31457280 bytes, which fits in Int before the toLong in init.
         */
        private const val HTTP_CACHE_SIZE = 30 * 1024 * 1024//缓存的大小为 30M

        /**
         * The synchronized lazy runs the constructor only once, even when get() is called from
         * several threads at the same time. ContextProvider must already hold a context.
         */
        private val INSTANT: RetroHttp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetroHttp() }

        fun get(): RetroHttp {
            return INSTANT
        }

        lateinit var sCookieCache: SetCookieCache
        private lateinit var sCookieJar: ClearableCookieJar

        val cookies: String
            get() {
                val iterator = sCookieCache.iterator()
                while (iterator.hasNext()) {
                    val cookie = iterator.next()
                    // Returns the first in-memory cookie that matches both domain and name, or an
                    // empty string when none is cached.
                    if ("service.example" == cookie.domain && "UFO-SESSION-ID" == cookie.name) {
                        return cookie.value
                    }
                }
                return ""
            }

        private val LOCK_UPDATE_SESSION = Any()
        private var sTimeDiff: Long = 0
        /**
         * Both accessors lock LOCK_UPDATE_SESSION, so a thread reading this Long sees a whole
         * value written by another thread.
         */
        var timeDiff: Long
            get() {
                synchronized(LOCK_UPDATE_SESSION) {
                    return sTimeDiff
                }
            }
            set(timeDiff) {
                synchronized(LOCK_UPDATE_SESSION) {
                    sTimeDiff = timeDiff
                }
            }

        // 创建 API 实现
        fun <T> createApi(tClass: Class<T>): T {
            // The lazy is built and read in the same call, so each call runs Retrofit.create on
            // the singleton and gets a new proxy.
            return lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                get().createApi(tClass)
            }.value
        }


        /**
         * After this, cookies returns an empty string until the server sets a new session cookie.
         */
        fun clearSession() {
            // 清理 各种持久化文件  session  登陆信息  cookie
            KvpRoomHelper.deleteString(NET_AES_KEY)
            sCookieJar.clear()
            sCookieCache.clear()
        }
    }

}
