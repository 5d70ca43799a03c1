/*
 * Turns the system volume-change broadcast into listener calls: the receiver keeps only
 * music-stream changes and reads the new level from VolumeUtil, not from the intent. Set the
 * listener, then call registerReceiver, and pair it with unregisterReceiver on the same context.
 */
package com.zendalia.qhzc.crowdsourcing.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Tells its listener the media volume each time the system changes the music stream's volume.
 */
class VolumeChangeObserver(private val context: Context) {
    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    private var listener: VolumeChangeListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing stream-type extra reads as -1 and is ignored.
            if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                listener?.onVolumeChanged(VolumeUtil.getInstance(context).mediaVolume)
            }
        }
    }

    fun setVolumeChangeListener(listener: VolumeChangeListener) {
        this.listener = listener
    }

    fun registerReceiver() {
        context.registerReceiver(receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }
}
