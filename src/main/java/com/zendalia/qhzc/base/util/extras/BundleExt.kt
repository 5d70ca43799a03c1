/*
 * Stores an untyped value in a Bundle by matching its runtime type to the typed put call; the
 * first matching branch wins, and a value of no listed type is not stored and raises no error.
 */
package com.zendalia.qhzc.base.util.extras

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Bundle.putValueInBundle(key: String, value: Any) {
    // Branch order decides overlapping types: a Bundle is Parcelable and a String is a
    // CharSequence, so both match their own branch first, and a StringBuilder, being CharSequence
    // and Serializable, goes to putCharSequence.
    when (value) {
        is Int -> this.putInt(key, value)
        is Byte -> this.putByte(key, value)
        is Char -> this.putChar(key, value)
        is Long -> this.putLong(key, value)
        is Float -> this.putFloat(key, value)
        is Short -> this.putShort(key, value)
        is Double -> this.putDouble(key, value)
        is Boolean -> this.putBoolean(key, value)
        is Bundle -> this.putBundle(key, value)
        is String -> this.putString(key, value)
        is IntArray -> this.putIntArray(key, value)
        is ByteArray -> this.putByteArray(key, value)
        is CharArray -> this.putCharArray(key, value)
        is LongArray -> this.putLongArray(key, value)
        is FloatArray -> this.putFloatArray(key, value)
        is Parcelable -> this.putParcelable(key, value)
        is ShortArray -> this.putShortArray(key, value)
        is DoubleArray -> this.putDoubleArray(key, value)
        is BooleanArray -> this.putBooleanArray(key, value)
        is CharSequence -> this.putCharSequence(key, value)
        is Serializable -> this.putSerializable(key, value)
    }
}
