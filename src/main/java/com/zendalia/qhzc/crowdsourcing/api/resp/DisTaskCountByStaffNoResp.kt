/*
 * Carries a type and a park number as mutable strings that start empty.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class DisTaskCountByStaffNoResp {
    var type: String = ""
    var parkNo:String = ""
}
