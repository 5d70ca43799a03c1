package com.zendalia.qhzc.base.util.extras

/** Whether this is a mainland mobile number: 11 digits starting with 1. */
fun String?.isPhoneNumber(): Boolean = this != null && Regex("1\\d{10}").matches(this)

@JvmName("isPhoneNumberOf")
fun isPhoneNumber(phone: String?): Boolean = phone.isPhoneNumber()

/** The file name of a path, with its suffix: "/a/b/c.jpg" gives "c.jpg". */
fun getFileNameWithSuffix(path: String): String = path.substringAfterLast('/')
