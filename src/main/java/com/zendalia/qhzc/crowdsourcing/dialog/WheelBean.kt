/*
 * Holds a name together with a key string.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

data class WheelBean(var name: String, var key:String)
