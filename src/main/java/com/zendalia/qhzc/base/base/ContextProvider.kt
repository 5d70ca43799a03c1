/*
 * Singleton holding an application Context and a weak reference to the current AppCompatActivity.
 * The lazy instance is created once under a lock. Because the activity is held weakly, it can be
 * garbage-collected after it is destroyed, and activity then returns null.
 */
package com.zendalia.qhzc.base.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

class ContextProvider private constructor(){
    companion object{
        private val instant  by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                ContextProvider()
            }
        fun get():ContextProvider{
            return getInstant()
        }
        @JvmName("provider")
        private  fun getInstant(): ContextProvider {
          return instant
        }
    }
    private var ctx: WeakReference<AppCompatActivity>? = null
    lateinit  var context: Context
    /**
     * The lateinit context throws if it is read before this runs.
     */
    fun attach(context: Context){
     this.context = context
    }
    fun attach(activity: AppCompatActivity) {
        ctx = WeakReference(activity)
    }
    val activity: AppCompatActivity? @JvmName("activity") get() = getActivity()
    fun getActivity():AppCompatActivity?{
        return ctx?.get()
    }

}
