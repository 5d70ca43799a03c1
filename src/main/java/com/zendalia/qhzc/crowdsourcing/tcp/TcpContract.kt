/*
 * Holds the service names used as serviceName when TcpReqBaseBean requests are built.
 */
package com.zendalia.qhzc.crowdsourcing.tcp

class TcpContract {
    companion object {
        val getCarRealStatusByCarNo = "getCarRealStatusByCarNo"
    }
}
