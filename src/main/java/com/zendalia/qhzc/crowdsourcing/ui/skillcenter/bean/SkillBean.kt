/*
 * Skill row data; isOpen defaults to false, so the apply button shows.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean

data class SkillBean(val skillKey:String,val skillName:String,val isOpen:Boolean = false){}
