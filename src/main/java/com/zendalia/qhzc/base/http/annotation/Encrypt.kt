/*
 * Marks a request body parameter whose reqData field gets encrypted before sending.
 */
package com.zendalia.qhzc.base.http.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Encrypt
