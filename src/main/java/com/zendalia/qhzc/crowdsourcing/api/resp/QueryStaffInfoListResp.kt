package com.zendalia.qhzc.crowdsourcing.api.resp

/**
 * 员工信息列表（调用方未读取其中字段）
 */
class QueryStaffInfoListResp
