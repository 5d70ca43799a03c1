package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * 	绑定银行卡参数接口
 */
class SubmitBankCardReq {
    /**
     * 银行卡号
     */
    var bankAccountNo: String = ""

    /**
     * 银行名称
     */
    var bankName: String = ""

    /**
     * 银行编码
     */
    var bankNo: String = ""

    /**
     * 银行卡开户名
     */
    var custName: String = ""
}
