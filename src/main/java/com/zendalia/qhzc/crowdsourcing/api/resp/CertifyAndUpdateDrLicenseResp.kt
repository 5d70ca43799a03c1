/*
 * Holds the result code and message from a photo-upload identity check; a passed check returns the
 * code PASS.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * Describe:传照修车 上传照片直接核身
 */
class CertifyAndUpdateDrLicenseResp {

    /**
     * 返回码
     */
    var resultCode: String = ""

    /**
     * 返回码描述
     */
    var resultMessage: String = ""

    companion object {
        /**
         * 核身成功返回码
         */
        val PASS = "000000"
    }

}
