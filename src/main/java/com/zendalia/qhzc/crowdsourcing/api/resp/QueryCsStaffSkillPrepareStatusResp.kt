package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryCsStaffSkillPrepareStatusResp {

    var driverYearStatus: String = "" // 身份证年审 1合格  -1不合格

    var licenseStatu: String = "" // 驾驶证状态: 1正常  -1异常

    var licenseStatuStr: String = ""

    var offlineStatu: String = "" // 线下培训成绩状态: -1无预约  0预约未参加 1合格 2 不合格

    var offlineStatuStr: String = "" // 线下培训成绩状态文案

    var toolsPrepareStatu: String = ""// 备齐审核状态: -1未通过 0待审核 1通过  2未备齐

    var toolsPrepareStatuStr: String = ""// 备齐审核状态文案

    fun isOk(): Boolean {
        // 判断驾驶证是否异常
        return "1".equals(licenseStatu)
    }

    /**
     * An empty status counts as an appointment, because only the exact "-1" is excluded.
     */
    fun hasAppointment(): Boolean {
        // 判断是否预约地勤时间
        return !"-1".equals(offlineStatu)
    }

    /**
     * Stricter than isOk because it also needs offline result "1"; the tools prepare status is not
     * checked.
     */
    fun isAllOk(): Boolean {
        // 驾驶证正常且线下培训合格
        return "1".equals(licenseStatu) && "1".equals(offlineStatu)
    }
}
