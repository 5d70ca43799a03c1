package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * @描述:员工登陆成功后保存登陆信息
 */
class StaffAppLoginResp {
    //APP标记
    var function: String? = null//返回app标记(1:车辆调度 2:检修 3:保洁)
    //人员信息
    var staffNo: String? = null
    var repairFactory: String? = null//保洁所属公司
    var repairFactoryName: String? = null//保洁所属公司名称
    var staffType: String? = null//员工类型(1：内部员工；2：外部外包员工)
    var staffTypeName: String? = null//员工类型名称
    var cityId: String? = null//cityId
    var custName: String? = null//员工姓名
    /**
     * Non-null Int, so an absent count reads as 0 rather than null.
     */
    var loginErrorTimes: Int = 0//登录错误次数

    /**
     * These constants are Strings held in companion objects; compare them with string equality,
     * not as numbers.
     */
    interface Clock_Type {//员工上卡类型
        companion object {
            val UnNormall = "0"      //上班或签到异常
            val Normall = "1"      //上班或签到正常
        }
    }

    interface StaffType {//员工类型
        companion object {
            val INNER_STAFF = "1"//内部员工
            val OUTTER_STAFF = "2"//外部外包员工
        }
    }

    interface WorkStauts {
        companion object {
            val OFF_LINE = "0"    //'0'代表下班/签退
            val ON_LINE = "1"     //'1' 代表上班/签到
        }
    }
}
