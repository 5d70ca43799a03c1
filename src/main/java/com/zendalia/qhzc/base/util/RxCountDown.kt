/*
 * Builds RxJava countdowns that deliver the remaining count on the Android main thread and
 * complete after reaching zero; the two methods differ only in the tick unit.
 */
package com.zendalia.qhzc.base.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Description: 倒计时器
 */
class RxCountDown {

    companion object {

        /**
         * @param seconds 倒计时的秒数
         * @return 在主线程倒计时的RxJava
         */
        fun countdown(seconds: Int): Observable<Int> {
            var seconds = seconds
            if (seconds < 0) {
                seconds = 0
            }

            val finalSeconds = seconds
            // interval has no initial delay, so the first value arrives at once. map turns tick n
            // into seconds - n, and take(seconds + 1) completes after 0, so 3 emits 3, 2, 1, 0
            // over about three seconds. The clamped input 0 emits a single 0.
            return Observable.interval(0, 1,
                    TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { aLong -> finalSeconds - aLong!!.toInt() }
                    .take(seconds + 1.toLong())
        }

        fun countdownMillisecond(millisecond: Int): Observable<Int> {
            var millisecond = millisecond
            if (millisecond < 0) {
                millisecond = 0
            }

            val finalMillisecond = millisecond
            // Ticks every millisecond, so an input of 1000 emits 1001 values from 1000 down to 0.
            return Observable.interval(0, 1,
                    TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { aLong -> finalMillisecond - aLong!!.toInt() }
                    .take(millisecond + 1.toLong())
        }
    }

}
