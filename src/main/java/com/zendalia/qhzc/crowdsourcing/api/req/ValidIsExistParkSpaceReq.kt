/*
 * Three nullable, reassignable strings for a park, a space and a plate number. The constructor
 * requires all three.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

data class ValidIsExistParkSpaceReq (
    /**
     * 停车场编码
     */
    var parkNo: String?,

    /**
     * 车位编码
     */
    var type: String?,

    /**
     * 车牌号
     */
    var carPlateNo: String?
)
