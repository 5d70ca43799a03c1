/*
 * Holds one mutable AES key string and has no other behavior.
 */
package com.zendalia.qhzc.base.http.utils

class AesKeyArg(var aesKey: String) {

}
