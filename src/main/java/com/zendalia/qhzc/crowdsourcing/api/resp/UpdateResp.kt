package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * @描述: 更新
 */
class UpdateResp {

    var desc: String? = null//	版本描述，用分号拼接，推荐使用append(;)
    var versionNo: String? = null//	最新版本号	V1.0.0
    /**
     * latest and force are nullable Booleans; test them with == true.
     */
    var latest: Boolean? = null//	是否最新	（true） （false）
    var url: String? = null//	App在各商店下载链接
    var force: Boolean? = null//	是否强制版本	（true） （false）
}
