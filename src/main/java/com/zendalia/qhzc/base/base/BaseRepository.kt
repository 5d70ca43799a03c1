/*
 * Repository base that registers itself as an observer of the LifecycleOwner passed to init and
 * removes itself in onDestroy; its context field is read from ContextProvider at construction, so
 * a context must already be attached.
 */
package com.zendalia.qhzc.base.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseRepository : DefaultLifecycleObserver {
      val context = ContextProvider.get().context
      lateinit  var owner: LifecycleOwner

    fun init(owner: LifecycleOwner):BaseRepository {
          this.owner = owner
          this.owner.lifecycle.addObserver(this)
          return this
      }


    override fun onDestroy(owner: LifecycleOwner) {
        onClear()
    }
    fun  filterOwner():Boolean{
        return this::owner.isInitialized
    }
    private fun onClear(){
        owner.lifecycle.removeObserver(this)
    }
}
