/*
 * Acts as a global registry: entry maps class names to instances that Module.single fills in.
 * modules() only stores Module objects in a shared list.
 */
package com.zendalia.qhzc.base.kinit

import android.util.ArrayMap
import java.util.ArrayList

/**
 *
 *　description:依赖注入框架
 *
 */
class Components {
    companion object {

        @JvmField val entry = ArrayMap<String, Any?>()
        fun getEntry() = entry

        private val instant: Components by lazy {
            Components()
        }

        private val module = ArrayList<Module>()

        fun get(): Components {
            return instant
        }
    }

    fun modules(vararg modules: Module) {
        module.addAll(modules)
    }
}
