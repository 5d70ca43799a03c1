/*
 * Holds licence, appointment and offline-check flags and, in the constructor, derives from them
 * which skills may be opened and the appointment text to show.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean

/**
 * 描述:预约状态，驾驶证审核状态，技能类型
 *
 */
class LicenseStatusBean {
    /**
     * 初次领证距离提交审核时间终于一年
     **/
    var isOverOneYear: Boolean
    /**
     * 验证是否通过
     **/
    var isAuthOk: Boolean = false
    /**
     * 是否预约
     **/
    var isAppoint: Boolean
    /**
     * 预约是否通过
     **/
    var isAppointPass: Boolean
    /**
     * 驾驶证状态显示
     **/
    var licenseStatuStr: String
    /**
     * 线下服务状态
     **/
    var offlineStatuStr: String
    /**
     * 是否通过线下验证
     **/
    var isToolOk: Boolean
    var appointText: String = ""

    /**
     * 是否可以开启领取直营车技能
     **/
    var isCanOpenSkill: Boolean

    /**
     * 是否可以开启领取调度技能
     **/
    var isCanOpenServingCarSkill: Boolean


    constructor(
        isAuthOk: Boolean = false, isOverOneYear: Boolean = false,
        isAppoint: Boolean = false, isAppointPass: Boolean = false,
        licenseStatuStr: String,offlineStatuStr: String,isToolOk:Boolean = false) {
        this.isOverOneYear = isOverOneYear
        this.isAuthOk = isAuthOk
        this.isAppoint = isAppoint
        this.isAppointPass = isAppointPass
        this.licenseStatuStr = licenseStatuStr
        this.offlineStatuStr = offlineStatuStr
        this.isToolOk = isToolOk
        // These are computed only here, so assigning the flags afterwards does not update them;
        // for example, isAuthOk and isOverOneYear true with isAppointPass false gives false.
        isCanOpenSkill = isAuthOk && isOverOneYear && isAppointPass
        // A true isToolOk is not enough on its own; isAppointPass must also be true.
        isCanOpenServingCarSkill = isAppointPass && isToolOk
        // appointText stays empty when isAppoint is false, even if isAppointPass is true.
        if(isAppoint) {
            if(isAppointPass) {
                appointText = "已通过"
            } else {
                appointText = "已预约"
            }

        }
    }

}
