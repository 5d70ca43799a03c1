/*
 * Outgoing message envelope that `toJson` serialises through `GsonUtils`. The public constructor
 * gives every message a random UUID `requestId`. Equality and hashing look only at that id, so two
 * messages built separately with the same content are unequal, while collections match a message
 * by its id. Client fields carry fixed defaults, and callers set the public `messageType`
 * directly.
 */
package com.zendalia.library_im.bean;

import android.text.TextUtils;

import com.zendalia.library_im.utls.GsonUtils;

import java.util.UUID;

public class IMOutMsg<T> {
    private String serviceName;
    private String requestId;
    private String _channel_id = "02";
    private String _client_version_no = "5.0.0";
    private String _deviceId = "sdfsfsdf";
    public String messageType;
    private T param;

    /**
     * The no-argument constructor leaves `requestId` `null`; such messages hash to 0.
     */
    private IMOutMsg(){}

    public IMOutMsg(T param,String serviceName) {
        this.serviceName = serviceName;
        this.requestId = UUID.randomUUID().toString();
        this.param = param;
    }

    public String toJson(){
        return GsonUtils.toJson(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IMOutMsg imOutMsg = (IMOutMsg) obj;
        // `TextUtils.equals` treats two `null` ids as equal, which keeps this consistent with
        // `hashCode` returning 0 for `null`.
        return TextUtils.equals(requestId,imOutMsg.requestId);
    }

    @Override
    public int hashCode() {
        return requestId == null ? 0 : requestId.hashCode();
    }
}
