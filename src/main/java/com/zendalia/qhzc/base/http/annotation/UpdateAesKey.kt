/*
 * Runtime-retained marker annotation for functions, readable through reflection while the app
 * runs.
 */
package com.zendalia.qhzc.base.http.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdateAesKey
