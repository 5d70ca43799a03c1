/*
 * Exception record request; exceptionReasonType starts at 0, outside the listed codes 1 to 4, so
 * callers must set it.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

import java.util.ArrayList

class AddRetureCarExceptionRecordReq {
    var exceptionReasonType: Int = 0//异常原因，1-无法取车，2-无法停车，3-剐蹭或异常，4-其他
    var picUrlList: ArrayList<String> = arrayListOf()//图片地址数组（提交的图片）
    var remark: String = ""//无法取车原因
    var workerOrderNo: String = ""
}
