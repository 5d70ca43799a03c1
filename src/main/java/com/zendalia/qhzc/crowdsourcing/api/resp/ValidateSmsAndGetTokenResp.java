package com.zendalia.qhzc.crowdsourcing.api.resp;

/** 校验短信验证码并获取一次性令牌应答 */
public class ValidateSmsAndGetTokenResp {
  /** 认证流水号 */
  public String token;
}
