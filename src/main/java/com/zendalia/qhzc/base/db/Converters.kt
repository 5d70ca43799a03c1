/*
 * Room type converters that store ArrayList columns as JSON text and read them back with Gson.
 */
package com.zendalia.qhzc.base.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class Converters {

    @TypeConverter
    fun stringToObject(value: String): ArrayList<*> {
        // An empty column reads as an empty list and is never handed to Gson.
        if (value.isEmpty()) {
            return ArrayList<Any?>()
        } else {
            val listType = object : TypeToken<ArrayList<*>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
    }

    @TypeConverter
    fun objectToString(list: ArrayList<*>?): String {
        // Null and empty lists both store as "[]", so reading one back gives an empty, non-null
        // list.
        if (list == null || list.isEmpty()) {
            return "[]"
        } else {
            return Gson().toJson(list)
        }

    }
}
