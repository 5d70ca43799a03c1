package com.zendalia.qhzc.crowdsourcing.util

import android.content.Context

/**
 * Ints kept in the SharedPreferences file of the given name.
 */
class SPUtil(context: Context, name: String) {
    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getInt(key: String, def: Int) = sp.getInt(key, def)
}
