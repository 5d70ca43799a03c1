/*
 * Password reset request holding phone, token and pwd as plain strings.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

public class ResetLoginPwdReq {
    //phone、token、pwd
    public String phone;

    public String token;

    public String pwd;

}
