/*
 * Request carrying login number and device id; both nullable, null by default.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class CheckIsNewDeviceReq {
    //用户工号
    var loginNo: String? = null
    //umeng 设备号
    var umengDeviceId: String? = null
}
