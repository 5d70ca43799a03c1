/*
 * Reports whether a staff number already has a password set.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class CheckIsExistPwdByStaffNoResp {

    /**
     * 是否设置过密码(1：有密码，2：密码未设置，密码为空或者null)
     */
    var existPwd:String = ""

    fun hasSet():Boolean{
        // Only exactly "1" counts as set; empty, "2" or any other value returns false.
        return "1" == existPwd
    }
}
