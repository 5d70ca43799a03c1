/*
 * Constants sent with image uploads: stage codes that tag each image, plus network flags; each
 * stage constant's value equals its name's two-letter suffix.
 */
package com.zendalia.qhzc.crowdsourcing.api

/**
 * 上传图片 PF：订单取消，PO：确认取车，PT：待评价，PU：车辆图片， PV：应用，PW：违章
 */
object UpLoadImgParams {
    const val Img_SaveTime_PF = "PF"

    const val Img_SaveTime_PO = "PO"

    const val Img_SaveTime_PT = "PT"

    const val Img_SaveTime_PU = "PU"

    const val Img_SaveTime_PV = "PV"

    const val Img_SaveTime_PW = "PW"

    /** 内网支持请求  */
    const val Support_InnerNet_Request = "0"

    /** 外网支持请求  */
    const val Support_OutNet_Request = "1"
}
