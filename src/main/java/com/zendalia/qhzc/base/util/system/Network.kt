/*
 * Counts requests on a lazily created process-wide instance and, on every 150th count, launches an
 * IO coroutine that zeroes the counter and passes the API host to pingIP.
 */
package com.zendalia.qhzc.base.util.system

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class Network{

    var networkState = true

    @Volatile
    private var requestTime = 1

    @Synchronized
    fun addTime() {
        // The check runs before the increment, so starting from 1 the 150th call sees 150 and
        // triggers.
        startCheck()

        requestTime += 1
    }

    // Every 150 requests, reset the counter and ping the API host in the background
    private fun startCheck() {
        if (requestTime.rem(150) == 0){

            GlobalScope.launch(Dispatchers.IO){
                requestTime=0
                val url = "https://api.example/"

                pingIP(coroutineContext, url.substringAfter("http://").substringAfter("https://").substringBefore("/"))
            }
        }
    }

    companion object{

        private val instant: Network by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Network()
        }

        fun get():Network{
            return instant
        }

    }
}
