/*
 * Debounces repeated calls: start posts a message delayed by delay, calls closer than filter to
 * the last accepted call are ignored, and each accepted call cancels the previous pending message,
 * so only the last one runs onMethod. clean drops pending messages and detaches the handler.
 */
package com.zendalia.qhzc.base.util.extras

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

class Interval(
        private var delay: Long,
        private var filter: Long = 250L//点击间隔小于250毫秒不执行
) {
    private var handler: WeakReference<Handler>? = null
    private var strongHandler: Handler? = null
    private var lastStep = 0
    private var step = 0
    private var lastTime = 0L
    private var onMethod: (() -> Unit)? = null

    init {
        // Handler(Callback) binds to the constructing thread's Looper, so an Interval must be
        // built on a Looper thread; strongHandler keeps the Handler reachable while handler holds
        // it only weakly.
        handler = WeakReference(WeakReference(Handler.Callback { msg ->
            if (msg.what == step) {
                onMethod?.invoke()
            }
            true
        }).let { Handler(it.get()).also { h -> strongHandler = h } })
    }

    fun start(onMethod: () -> Unit) {
        // Each accepted call gets a new step. The callback runs only a message whose what equals the
        // current step, so older pending messages do nothing.
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastTime
        // Example with filter 250: calls at 1000, 1100 and 1400 ms accept the first and third; the
        // second changes nothing, not even onMethod, and the third call removes message 1.
        if (diff > filter) {
            step++
            this.onMethod = onMethod
            lastTime = currentTime
            handler?.get()?.sendMessageDelayed(Message.obtain(handler?.get(), step), delay)
        }
        if (lastStep < step) {//只保留一个
            handler?.get()?.removeMessages(lastStep)
        }
        lastStep = step
    }

    fun clean() {
        handler?.get()?.removeCallbacksAndMessages(null)
        // After this, start still counts steps but posts nothing, since handler is null.
        handler?.let { handler = null }
    }
}
