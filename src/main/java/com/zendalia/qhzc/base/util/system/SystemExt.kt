package com.zendalia.qhzc.base.util.system

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import kotlin.coroutines.CoroutineContext

/** Size of the file in bytes, 0 when it does not exist. */
fun getFileSize(path: String?): Long = if (path == null) 0 else File(path).length()

/** Whether the device has a network that reaches the internet. */
fun checkConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Whether the host answers within three seconds; called on a background context. */
@Suppress("UNUSED_PARAMETER")
fun pingIP(context: CoroutineContext, host: String): Boolean =
        try {
            InetAddress.getByName(host).isReachable(3000)
        } catch (e: Exception) {
            false
        }

fun hideSoftKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun openKeyboard(context: Context, editText: EditText) {
    editText.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** The number with at most two decimals, without trailing zeros: 1.5, 2, 3.14. */
fun keepMostTwoDecimalPlaces(number: Number): String =
        BigDecimal(number.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
