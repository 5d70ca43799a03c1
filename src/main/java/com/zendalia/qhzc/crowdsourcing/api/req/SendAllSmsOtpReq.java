/*
 * SMS request with an otpType and a phone number.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

/**
 * @Description: 发送短信信息入参
 **/
public class SendAllSmsOtpReq {

    //短信类型
    public String otpType;

    public String phone;

    /**
     * Being static, Gson leaves it out of the request JSON; it only supplies a fixed string to
     * callers.
     */
    public static final String FINDpWD_REQUEST_CODE = "csStaffAppForgotPwd";

}
