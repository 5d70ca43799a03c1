/*
 * Shared network constants, including a semicolon-separated user agent built from the device model
 * and the Android release.
 */
package com.zendalia.qhzc.base.http

import android.os.Build

/**
 * app的渠道号
 */
val CHANNEL_ID = "52"

val NET_AES_KEY = "NET_AES_KEY"

val SPLIT = ";"
val UserAgent = "BNFinance" + SPLIT +
        "1.0.0" + SPLIT +
        Build.MODEL + SPLIT +
        "android-android" + SPLIT +
        Build.VERSION.RELEASE + "LinuxAndroid"
