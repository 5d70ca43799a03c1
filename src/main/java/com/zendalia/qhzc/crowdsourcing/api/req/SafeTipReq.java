package com.zendalia.qhzc.crowdsourcing.api.req;

public class SafeTipReq {


    /**
     * type	是	string	1:支付宝，2：微信
     * workerId
     * */
    public String type;

    /**
     * type takes "1" or "2" as documented; workerId has no fixed form.
     */
    public String workerId;

}
