/*
 * Wraps the AudioManager of the application context; getInstance builds a new wrapper on every
 * call.
 */
package com.zendalia.qhzc.crowdsourcing.util

import android.content.Context
import android.media.AudioManager

/**
 * Reads and sets the media (music stream) volume.
 */
class VolumeUtil private constructor(context: Context) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val mediaVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Flags 0 changes the level without showing the system volume panel or playing a sound.
     */
    fun setMediaVolume(volume: Int) = audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)

    companion object {
        fun getInstance(context: Context) = VolumeUtil(context)
    }
}
