/*
 * Feedback request body; every field starts as an empty string or empty list, never null.
 */
package com.zendalia.qhzc.crowdsourcing.api.req

import java.util.ArrayList

class AddFeedBackReq {
    var carPlateNo: String = ""
    var feedbackText: String = ""
    var imageUrlList: ArrayList<String> = arrayListOf()
    var recommend: String = ""
    var schduleWorkNo: String = ""
}
