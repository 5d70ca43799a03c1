/*
 * Single-field request whose systemId Gson writes under the key systemId.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

import com.google.gson.annotations.SerializedName;

public class IdentityControlReq {
    /**
     * 系统成员号
     */
    @SerializedName("systemId")
    public String systemId;
}
