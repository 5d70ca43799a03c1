package com.zendalia.qhzc.base.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.ArrayList

/**
 * One row of the key-value store: a key and the value stored under it in the column of its type.
 */
@Entity
class KvpRoomBean {
    @PrimaryKey
    var storeKey: String = ""
    var stringValue: String? = null
    var booleanValue: Boolean? = null
    var integerValue: Int? = null
    var longValue: Long? = null
    var bytesValue: ByteArray? = null
    var listValue: ArrayList<*>? = null
    var objJsonStrValue: String? = null
}
