/*
 * Response holding one Long, pwdTime, which stays 0 unless the payload sets it.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

class UpdateSessionResp {
    /**
     * 修改密码时间
     */
    var pwdTime = 0L
}
