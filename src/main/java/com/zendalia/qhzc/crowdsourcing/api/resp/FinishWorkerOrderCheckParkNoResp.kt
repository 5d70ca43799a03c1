/*
 * Holds a park number check result; isOk() is true only when validParkNo equals "0".
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class FinishWorkerOrderCheckParkNoResp {
    var validParkNo: String = ""//0-成功 1-失败
    var parkNo: String? = ""//网点编号

    fun isOk(): Boolean {
        return "0" == validParkNo
    }
}
