package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 查询次日未出车
 */
class QueryStopCarListReq {
    /**
     * 车辆状态   1启动  2停运  3注销   不能传空
     */
    var stateList:List<String>?=null

    /**
     * 停车场id
     */
    var parkNo:String?=null
    /**
     * 车牌号
     */
    var carPlateNo:String?=null
    /**
     * 接车人
     */
    var workerId:String?=null
    /**
     * 当前经纬度
     */
    var longitude:String?=null
    /**
     * 纬度
     */
    var latitude:String?=null

    /**
     *  获车类型  0接车  1送车
     */
    var getCarType:String?=null
    /**
     * Unlike the other filters, this is non-null and preset to "1", so a fresh request asks for
     * the first page unless changed. All other fields start null and stay null until set.
     */
    var pageNo: String="1"

    /**
     * 功率排序-最大值
     */
    var maxPower:String?=null

    /**
     * 功率排序-最小值
     */
    var minPower:String?=null



    /**
     *  所属城市   0-默认全部北京   1-北京等
     */
    var parkCity:String?=null
    /**
     * 用途   1-运营  2-运维
     */
    var purpose: String?=null

    /**
     *  使用状态   1-空闲  2-使用中 3-隔夜  4-工单处理中
     */
    var userageStatus: String?=null

    /**
     *  上下架
     */
    var upOrDownstate: String?=null

    /**
     *  运营状态
     */
    var opState: String?=null

    /**
     * 空闲时长
     */
    var idleTimeFilter: String?=null

    /**
     * 辅电电量
     */
    var auxBatteryFilter: String?=null

    /**
     * 车型筛选
     */
    var carModel: String?=null

}
