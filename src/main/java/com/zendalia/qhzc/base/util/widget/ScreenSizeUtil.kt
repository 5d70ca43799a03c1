/*
 * Caches the screen width and height in pixels in companion fields, measuring the default display
 * only while needRefresh is set. init registers a configuration-change receiver on the application
 * context. When the current activity's rotation differs from the last one seen, that receiver
 * marks the cache stale and re-measures through getWH. Both fields stay 0 until getWH has run
 * once.
 */
package com.zendalia.qhzc.base.util.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.DisplayMetrics
import android.view.WindowManager

import com.zendalia.qhzc.base.base.ContextProvider

class ScreenSizeUtil {
    companion object {
        private val instant: ScreenSizeUtil by lazy { ScreenSizeUtil() }

        fun get(): ScreenSizeUtil {
            return instant
        }

        var width: Int = 0
        var height: Int = 0
        var needRefresh: Boolean = true
    }


    /**
     * Skips measuring while the cache is fresh, so repeated calls reuse the stored size.
     */
    fun getWH(context: Context) {
        if (needRefresh) {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            val display = windowManager.defaultDisplay
            display.getMetrics(outMetrics)
            width = outMetrics.widthPixels
            height = outMetrics.heightPixels
            needRefresh = false
        }
    }

    private var rotation = 0

    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = ContextProvider.get().activity
            if (activity != null) {
                val windowManager: WindowManager = activity.windowManager
                val display = windowManager.defaultDisplay
                // Turns the rotation index 0 to 3 into degrees, e.g. 1 gives 90; because rotation
                // starts at 0, an unrotated first event changes nothing.
                val rotationPoint = display.rotation * 90
                if (rotation != rotationPoint) {
                    rotation = rotationPoint
                    needRefresh = true
                    getWH(activity)
                }
            }
        }
    }

    fun init(context: Context): ScreenSizeUtil {
        val receiver = ScreenReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        context.applicationContext.registerReceiver(receiver, intentFilter)
        return this
    }


}
