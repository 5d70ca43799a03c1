/*
 * Bundles a liveness image with its request fields. lrType, type and enhance start with fixed
 * defaults, and the other fields start empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

class ValidateImageLivingReq {
    var imageLiving: String = ""

    var lrType: String = "FGD"

    /**
     * 标识
     */
    var type: String = "identity"

    var skey: String = ""

    var xDeviceId : String = ""

    var data: String = ""

    /**
     * query:{"enhance":"1"}
     */
    var enhance: String = "1"
}
