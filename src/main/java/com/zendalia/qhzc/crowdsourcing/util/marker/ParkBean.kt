/*
 * Plain data holder for one map point: a park or network point with its task, car, fee and
 * location fields. Small helpers turn the string fields carNum, longitude and latitude into
 * numbers, giving 0 when a value is missing. The nested PARK_TYPE holds integer codes for marker
 * and position kinds.
 */
package com.zendalia.qhzc.crowdsourcing.util.marker

import android.text.TextUtils

class ParkBean {
    var taskNo: String? = null

    var taskNumber: Int = 0

    var distance: Double = 0.toDouble()
    var parkNo: String? = null
    var carNo: String? = null
    var parkName: String? = null
    var address: String = ""
    var addressDetail: String? = null

    var parkType: Int = 0
    var carPlateNo: String? = null
    /**
     * Stored as a string and reached only through getCarNum and setCarNum. The setter accepts only
     * non-null values.
     */
    private var carNum: String? = null

    var markNumber: Int = 0//marker 气泡数字

    var networkMappingCode: String? = null//推荐点：1
    var markType: Int = 0 //气泡类型 1 taskNum（网点，任务数）; 2  non netpoint task num; 3 car num(网点，车辆数）;4 non netpoint car; 5 default

    var resultCode: String? = null
    var resultMessage: String? = null
    var spaceRemainder: Int = 0  // 富余车位
    var parkingSpaces: Int = 0   // 停放车辆

    var latitude: String? = null
    var longitude: String? = null
    var type: String? = ""
    var woList: Any? = null

    var isAllowExceedParking: String? = null //是否允许超停 Y 是 N 否
    var serviceFeeBack: Double = 0.toDouble()
    var serviceFeeGet: Double = 0.toDouble()
    var serviceFeeScheduling: Double = 0.toDouble()
    var networkMappingType: String? = null //网点类型
    var payFeature: String? = null //泊位外流
    var workerTakeNum: Any? = null //任务数


    /**
     * True only when networkMappingCode is exactly "1". Null or any other value gives false.
     */
    val isRecommendPark: Boolean
        get() = TextUtils.equals("1", networkMappingCode)

    fun getCarNum(): Int {
        var num = 0
        if (!TextUtils.isEmpty(carNum)) {
            // Null or empty gives 0. Otherwise the string is parsed as a decimal int, so "7" gives
            // 7.
            num = Integer.parseInt(carNum)
        }
        return num
    }

    fun setCarNum(carNum: String) {
        this.carNum = carNum
    }

    fun getLng(): Double {
        var lng = 0.0
        try {
            // Parse failures are swallowed, so "abc" gives 0.0. A result of 0.0 can therefore mean
            // missing input or unreadable input.
            if (longitude != null && "" != longitude) {
                lng = java.lang.Double.parseDouble(longitude)
            }

        } catch (e: Exception) {
        }

        return lng
    }

    fun getLat(): Double {
        var lat = 0.0
        try {
            // Follows the same rules as getLng: null, empty or unparsable latitude all give 0.0.
            if (latitude != null && "" != latitude) {
                lat = java.lang.Double.parseDouble(latitude)
            }
        } catch (e: Exception) {
        }

        return lat
    }


    interface PARK_TYPE {


        /**
         * The thirteen codes are all distinct and cover 1 to 13, so one Int can carry any of them.
         * The first five match the markType values listed above.
         */
        companion object {

            /**
             * 该网点任务数
             */
            val TASK_NUM = 1

            /**
             * 通过返回任务列表可知的网点任务数 10
             */
            val PRIORITY_TASK_NUM = 10

            /**
             * 该点无网点任务数
             */
            val NO_NETPOINT_TASK_NUM = 2


            /**
             * 该网点车辆数
             */
            val CAR_NUM = 3

            /**
             * 通过返回车辆列表可知的网点车辆数 12
             */
            val CAR_OVER_STOP_NUM = 12

            /**
             * 该点无网点车辆数
             */
            val NO_NETPOINT_CAR = 4

            /**
             * Matches the value 5 that the markType field documents as the default bubble.
             */
            val DEFAULT = 5

            /**
             * 洗车点标注
             */
            val WASH_CAR_POINT_TYPE = 13


            /**
             * 任务列表里的普通位置
             */
            val NORMALL_POSITION = 6

            /**
             * 出发点
             */
            val START_NETPOINT_POSITION = 7

            /**
             * 终点
             */
            val END_NETPOINT_POSITION = 8

            /**
             * 绿色默认 9
             */
            val GRREN_DEFAULT = 9


            /**
             * 临时网点列表背景 11
             */
            val ROW_OF_CAR_POINT_BG = 11
        }
    }
}
