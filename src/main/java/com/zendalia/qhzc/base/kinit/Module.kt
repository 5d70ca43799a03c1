/*
 * Runs its block at construction, so single stores instances into Components.entry immediately.
 */
package com.zendalia.qhzc.base.kinit

class Module(component: Module.() -> Unit) {

    inline fun <reified T> single(single: () -> T) {
        Components.entry[T::class.java.name] = single()
    }


    init {
        component()
    }
}
