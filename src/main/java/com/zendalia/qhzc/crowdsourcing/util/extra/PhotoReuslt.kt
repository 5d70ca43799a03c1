package com.zendalia.qhzc.crowdsourcing.util.extra

/**
 *@des 照片保存类实体
 *@isGetOk 照片状态
 *@filrPath 完整路径
 *@erroMsg 失败信息
 */
data class PhotoReuslt(
        val isGetOk:Boolean,
        val filrPath:String?,
        val erroMsg:String?
)
