// Stand-in for the Umeng SDK (com.umeng.*, an analytics and push cloud service; its served AARs need Android-only native libraries and Umeng servers): the answer of push registration.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
