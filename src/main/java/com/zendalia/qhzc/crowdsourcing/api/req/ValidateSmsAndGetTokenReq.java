package com.zendalia.qhzc.crowdsourcing.api.req;

/**
 * @Description: 获取验证码校验入参
 **/
public class ValidateSmsAndGetTokenReq {
    //手机号
    public String phone;

    //验证码
    public String code;

}
