/*
 * Appends query parameters to a URL string through Android's Uri builder, in one-pair, two-pair
 * and map forms that share the same guards. An empty url comes back as is, and any exception
 * thrown while parsing or building returns the original url unchanged.
 */
package com.zendalia.qhzc.base.util

import android.net.Uri
import android.text.TextUtils

fun urlAppendParam(url: String, key: String, value: String): String {
    return try {
        if (TextUtils.isEmpty(url)) {
            url
        } else {
            // Existing query pairs stay and the new key is added after them, never replacing a
            // pair with the same key; the builder encodes key and value, so "p?a=1" with b and "x
            // y" gives "p?a=1&b=x%20y".
            Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
        }
    } catch (e: Exception) {
        url
    }
}


fun urlAppendParams(url: String, key1: String, value1: String, key2: String, value2: String): String {
    return try {
        if (TextUtils.isEmpty(url)) {
            url
        } else {
            Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter(key1, value1)
                    .appendQueryParameter(key2, value2)
                    .build()
                    .toString()
        }
    } catch (e: Exception) {
        url
    }
}

fun urlAppendParams(url: String, keyValues: Map<String, String>): String {
    return try {
        if (TextUtils.isEmpty(url)) {
            url
        } else {
            Uri.parse(url)
                    .buildUpon().apply {
                        // Pairs are appended in the map's iteration order, and an empty map adds
                        // nothing.
                        keyValues.forEach {
                            appendQueryParameter(it.key, it.value)
                        }
                    }.build().toString()
        }
    } catch (e: Exception) {
        url
    }
}
