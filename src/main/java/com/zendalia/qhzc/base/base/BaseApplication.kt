/*
 * At startup it attaches the application to ContextProvider, builds the KvpRoomHelper store and
 * reads the screen size through ScreenSizeUtil, in that order. After that, attach is called again
 * for every AppCompatActivity that is created or resumed.
 */
package com.zendalia.qhzc.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.widget.ScreenSizeUtil

/**
 * Attaches the application context and the resumed activity to ContextProvider, opens the
 * key-value store and measures the screen.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextProvider.get().attach(this)
        KvpRoomHelper.build(this)
        ScreenSizeUtil.get().getWH(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Attaching on create as well as on resume reaches an activity from its first
            // lifecycle step.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = attach(activity)
            override fun onActivityResumed(activity: Activity) = attach(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Activities that are not AppCompatActivity are skipped.
     */
    private fun attach(activity: Activity) {
        (activity as? AppCompatActivity)?.let { ContextProvider.get().attach(it) }
    }
}
