/*
 * Carries a nullable new-device flag; it stays null until assigned, so callers must handle three
 * states.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class CheckIsNewDeviceResp {

    /**
     * 是否为新设备(true:新设备，false：老设备)
     */
    var newDevice: Boolean?=null
}
