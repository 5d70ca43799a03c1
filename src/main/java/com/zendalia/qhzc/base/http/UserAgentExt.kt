package com.zendalia.qhzc.base.http

/**
 * The User-Agent header that the interceptor sends.
 */
fun getUserAgent(): String = UserAgent
