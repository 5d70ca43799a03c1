/*
 * Response code strings: OK marks success, and the other constants mark user, AES key and session
 * error states.
 */
package com.zendalia.qhzc.base.http

class RespCode {
    companion object {
        val OK = "000000"//成功
        val USER_INVALID = "user.invalid"//用户token已过期，请重新登录”
        val USER_LEAVE_JOB = "OPER|570033"//已离职
        val USER_DISABLE = "OPER|570034"//已停用
        val AES_KEY_INVALID = "decrypt.error"
        val AES_KEY_EMPTY = "login.session.key.empty"
        val SESSION_ERROR = "session.error"

    }
}
