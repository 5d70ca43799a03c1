package com.zendalia.qhzc.base.networkchange.annotation

@Target(AnnotationTarget.FUNCTION)//作用于 在方法上的
@Retention(AnnotationRetention.RUNTIME)//用于 jvm反射的 注解
annotation class NetChangeInterface
