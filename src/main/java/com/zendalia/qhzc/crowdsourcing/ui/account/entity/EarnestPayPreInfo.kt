package com.zendalia.qhzc.crowdsourcing.ui.account.entity

/**
 * 描述：我的员工服务界面预信息缴纳保证金
 */

class EarnestPayPreInfo (
    var moeny: String = "", //保证金
    var rule: String = "", // 员工的保证金押金规则
    var returnRule: String = "" //员工的规则安全退还保证金
)
