package com.zendalia.qhzc.crowdsourcing.api.req

import java.util.ArrayList

/**
 * 油卡使用记录
 */
class WorkerOilCardUsageRecordSubmitReq {
    /**
     * 实际加油量
     */
    var actAddOil: String = ""

    /**
     * 用油金额
     */
    var actOilAmount: String = ""

    /**
     * 车牌号
     */
    var carPlateNo: String = ""

    /**
     * 油卡城市ID
     */
    var cityId: String = ""

    /**
     * 油卡号
     */
    var oilCardNum: String = ""

    /**
     * 加油单照片
     */
    var oilImageUrlList: ArrayList<String> = arrayListOf()

    /**
     * 备注
     */
    var remark: String = ""

    /**
     * 应加油量
     */
    var shouldAddOil: String = ""

    /**
     * 油卡城市名称
     */
    var cityName: String = ""

    /**
     * 油卡供应商编码
     */
    var supplier: String = ""

    /**
     * 工单号
     */
    var workOrderNo: String = ""

    /**
     * 0 普通工单，1 充电桩订单
     */
    var addOilType: String = "0"
}
