/*
 * Carries one page of car results, where the results may arrive in either list or carWkList.
 * Callers read them through list.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class QueryStopCarListResp {
    /**
     * pageNo :
     * count :
     * pageSize :
     * carWkList: []
     * list: []
     */
    var pageNo: String? = null
    var count: String? = null
    var pageSize: String? = null
    var list: List<NetCarBean>? = null
        get() {
            // When list was never set, for example if only carWkList holds two cars, the getter
            // returns those two cars instead of null.
            if (null == field) {
                return carWkList
            }
            return field
        }

    //  兼容代码
    private var carWkList: List<NetCarBean>? = null

    fun getCarWkList(): List<NetCarBean>? {
        return carWkList
    }

    fun setCarWkList(carWkList: List<NetCarBean>) {
        this.carWkList = carWkList
    }

}
