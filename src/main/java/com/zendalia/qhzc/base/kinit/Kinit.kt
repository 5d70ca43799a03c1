/*
 * startInit runs a block on the shared Components. get reads entry by class name, and inject
 * defers that read until first use.
 */
package com.zendalia.qhzc.base.kinit

fun startInit(component: Components.() -> Unit) {
    Components.get().component()
}

inline fun <reified T> get(name: String = T::class.java.name): T {
    return Components.entry[name] as T
}

inline fun <reified T> inject(name: String = T::class.java.name): Lazy<T> {
    return lazy {
        Components.entry[name] as T
    }
}
