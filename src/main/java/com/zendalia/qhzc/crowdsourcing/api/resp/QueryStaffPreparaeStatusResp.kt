/*
 * Holds five nullable preparation flags for a staff member, each stored as a string code. Each
 * helper compares one flag with a fixed literal, putting the literal first so a null flag yields
 * false instead of throwing.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStaffPreparaeStatusResp {
    var depositStatus: String? = ""//是否缴纳保证金  1:true; 0:false
    var onlineStatus: String? = ""// 是否已上岗  1:true; 0:false
    var staffStatus: String? = ""//角色类型  1:实习员工 2:正式员工
    var getSkillStatus: String? = ""// 技能学习完  0:否；1：是
    var toolPreparaeStatus: String? = "" // 装备准备完成 0:否；1：是


    /**
     * Only "2" counts as official; "1", null, or the empty default all return false.
     */
    fun isOfficialStaff(): Boolean {
        return "2" == staffStatus
    }

    /**
     * These helpers test for "1", so "0", null and "" all mean not ready.
     */
    fun hasDepositReady(): Boolean {
        return "1" == depositStatus
    }

    fun hasOnlineReady(): Boolean {
        return "1" == onlineStatus
    }

    fun hasSkillReady(): Boolean {
        return "1" == getSkillStatus
    }

    fun hasToolPreparaeReady(): Boolean {
        return "1" == toolPreparaeStatus
    }
}
