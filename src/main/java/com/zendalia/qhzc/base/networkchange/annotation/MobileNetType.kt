/*
 * Groups the network-type string constants used by the listener; the annotation itself is kept
 * only in source.
 */
package com.zendalia.qhzc.base.networkchange.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class MobileNetType {
    companion object {
        const val NONE = "NONE"
        const val WIFI = "WIFI"
        const val NET = "NET"
        const val UNKNOWN_NET = "UNKNOWN_NET"
    }
}
