// Stand-in for the Umeng SDK (com.umeng.*, an analytics and push cloud service; its served AARs need Android-only native libraries and Umeng servers): builds the notification of a push message (none arrive here).
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
