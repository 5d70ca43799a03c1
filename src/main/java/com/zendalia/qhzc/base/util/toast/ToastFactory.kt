package com.zendalia.qhzc.base.util.toast

import android.widget.Toast

import com.zendalia.qhzc.base.base.ContextProvider

/** Short toasts in the application's context. */
object ToastFactory {
    fun createToast(msg: String) {
        Toast.makeText(ContextProvider.get().context, msg, Toast.LENGTH_SHORT).show()
    }
}
