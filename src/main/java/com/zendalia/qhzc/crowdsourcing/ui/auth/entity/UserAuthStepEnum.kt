/*
 * A single constant; printing it or joining it into a string shows its hint instead of its name.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

/**
 * 认证被拒的原因；toString 给出提示文字
 */
enum class UserAuthStepEnum(val hint: String) {
    BLACK_LIST("您的账号已被限制认证，请联系客服");

    override fun toString() = hint
}
