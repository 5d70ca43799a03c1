package com.zendalia.qhzc.crowdsourcing.presenter

/**
 * 显示的照片实体
 */
class PicBean(
    var readKey: String? = null,//非网络图片 文件本地路径
    var fileId: String? = null,//上传图片返回 fileId- 网络图片
    var internetUrl: String? = null,//图片 对外地址/非网络图片和 fileId 二选一地址展现
    var isShowClose: Boolean = false//是否显示照片右上角X
)
