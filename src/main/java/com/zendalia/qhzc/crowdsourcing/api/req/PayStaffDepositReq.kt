package com.zendalia.qhzc.crowdsourcing.api.req

/**
 * All fields default to empty, and channelCode and businessType take only the exact codes listed.
 */
class PayStaffDepositReq{
    var channelCode :String ="" // 付款渠道支付宝：ALIPAY_QRCODE，微信 WX_QRCODE
    var totalAmount: String = "" //保证金金额
    var businessType: String = "" //BD 保证金支付，BA 账户结算金额提现，
    var remark: String = "" //备注
    var returnUrl: String = "" //支付成功返回第三方填写的跳转地址，只支付宝生效
    var notifyUrl: String = "" //支付成功的异步回调地址
}
